// Stand-in for the zenrovo beauty SDK (not served): a plain pass-through renderer. Every value the
// beauty panel sets is kept, rendering returns the input texture unchanged, and the resource
// folders are empty folders under the temporary directory (no stickers, masks, portraits or green
// screens come with it; their download base URLs are empty).
package com.zenrovo.sdk;

import com.zenrovo.sdk.model.MtRotation;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class MtSDK {
    private static final MtSDK INSTANCE = new MtSDK();

    /** The values set so far, by setter name without "set", e.g. "WhitenessValue". */
    private final Map<String, Object> values = new HashMap<>();
    private boolean renderEnable = true;
    private boolean textureReady;
    private boolean textureOESReady;

    public static MtSDK get() {
        return INSTANCE;
    }

    public void setRenderEnable(boolean enable) {
        renderEnable = enable;
    }

    public void setFaceBeautyEnable(boolean enable) {
        values.put("FaceBeautyEnable", enable);
    }

    public void setFaceShapeEnable(boolean enable) {
        values.put("FaceShapeEnable", enable);
    }

    public void setWhitenessValue(int value) {
        values.put("WhitenessValue", value);
    }

    public void setBlurrinessValue(int value) {
        values.put("BlurrinessValue", value);
    }

    public void setPrecisenessValue(int value) {
        values.put("PrecisenessValue", value);
    }

    public void setRosinessValue(int value) {
        values.put("RosinessValue", value);
    }

    public void setClearnessValue(int value) {
        values.put("ClearnessValue", value);
    }

    public void setBrightnessValue(int value) {
        values.put("BrightnessValue", value);
    }

    public void setEyeEnlargingValue(int value) {
        values.put("EyeEnlargingValue", value);
    }

    public void setCheekThinningValue(int value) {
        values.put("CheekThinningValue", value);
    }

    public void setCheekNarrowingValue(int value) {
        values.put("CheekNarrowingValue", value);
    }

    public void setCheekboneThinningValue(int value) {
        values.put("CheekboneThinningValue", value);
    }

    public void setJawboneThinningValue(int value) {
        values.put("JawboneThinningValue", value);
    }

    public void setTempleEnlargingValue(int value) {
        values.put("TempleEnlargingValue", value);
    }

    public void setHeadLesseningValue(int value) {
        values.put("HeadLesseningValue", value);
    }

    public void setFaceLesseningValue(int value) {
        values.put("FaceLesseningValue", value);
    }

    public void setChinTrimmingValue(int value) {
        values.put("ChinTrimmingValue", value);
    }

    public void setPhiltrumTrimmingValue(int value) {
        values.put("PhiltrumTrimmingValue", value);
    }

    public void setForeheadTrimmingValue(int value) {
        values.put("ForeheadTrimmingValue", value);
    }

    public void setEyeSpacingTrimmingValue(int value) {
        values.put("EyeSpacingTrimmingValue", value);
    }

    public void setEyeCornerTrimmingValue(int value) {
        values.put("EyeCornerTrimmingValue", value);
    }

    public void setEyeCornerEnlargingValue(int value) {
        values.put("EyeCornerEnlargingValue", value);
    }

    public void setNoseEnlargingValue(int value) {
        values.put("NoseEnlargingValue", value);
    }

    public void setNoseThinningValue(int value) {
        values.put("NoseThinningValue", value);
    }

    public void setNoseApexLesseningValue(int value) {
        values.put("NoseApexLesseningValue", value);
    }

    public void setNoseRootEnlargingValue(int value) {
        values.put("NoseRootEnlargingValue", value);
    }

    public void setMouthTrimmingValue(int value) {
        values.put("MouthTrimmingValue", value);
    }

    public void setMouthSmilingEnlargingValue(int value) {
        values.put("MouthSmilingEnlargingValue", value);
    }

    public void setDarkCircleRemovingValue(int value) {
        values.put("DarkCircleRemovingValue", value);
    }

    public void setDynamicStickerName(String name) {
        values.put("DynamicStickerName", name);
    }

    public void setExpressionRecreationName(String name) {
        values.put("ExpressionRecreationName", name);
    }

    public void setMaskName(String name) {
        values.put("MaskName", name);
    }

    public void setPortraitName(String name) {
        values.put("PortraitName", name);
    }

    public void setGreenScreenName(String name) {
        values.put("GreenScreenName", name);
    }

    public void setAtmosphereItemName(String name) {
        values.put("AtmosphereItemName", name);
    }

    public void setBeautyFilterName(String name, int level) {
        values.put("BeautyFilterName", name);
        values.put("BeautyFilterLevel", level);
    }

    public void setEffectFilterType(int type, int level) {
        values.put("EffectFilterType", type);
        values.put("EffectFilterLevel", level);
    }

    public void setToneFilterType(int type, int level) {
        values.put("ToneFilterType", type);
        values.put("ToneFilterLevel", level);
    }

    public void setBeautyStyle(int style, int level) {
        values.put("BeautyStyle", style);
        values.put("BeautyStyleLevel", level);
    }

    public void setWatermark(String name, float x, float y, float ratio) {
        values.put("Watermark", name);
        values.put("WatermarkX", x);
        values.put("WatermarkY", y);
        values.put("WatermarkRatio", ratio);
    }

    public String getStickerPath() {
        return folder("stickers");
    }

    public String getExpressionPath() {
        return folder("expressions");
    }

    public String getMaskPath() {
        return folder("masks");
    }

    public String getAtmospherePath() {
        return folder("atmospheres");
    }

    public String getGreenScreenPath() {
        return folder("greenscreens");
    }

    public String getPortraitPath() {
        return folder("portraits");
    }

    public String getPortraitUrl() {
        return "";
    }

    public String getGreenScreenUrl() {
        return "";
    }

    // ---- camera texture (OES) input

    public boolean initRenderTextureOES(int width, int height, MtRotation rotation, boolean mirror, int maxFaces) {
        textureOESReady = true;
        return true;
    }

    public int renderTextureOES(int textureId) {
        return textureId;
    }

    public void destroyRenderTextureOES() {
        textureOESReady = false;
    }

    // ---- 2D texture input (video call frames)

    public boolean initRenderTexture(int width, int height, MtRotation rotation, boolean mirror, int maxFaces) {
        textureReady = true;
        return true;
    }

    public int renderTexture(int textureId) {
        return textureId;
    }

    public void destroyRenderPixels() {
        textureReady = false;
    }

    private static String folder(String name) {
        File dir = new File(new File(System.getProperty("java.io.tmpdir"), "zenrovo"), name);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
