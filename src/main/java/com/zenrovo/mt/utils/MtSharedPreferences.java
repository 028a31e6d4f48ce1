/*
 * Stores beauty and face-shape slider values, selected effect item names and list positions in a
 * private SharedPreferences file named "MtSharedPreferences", and pushes them into an MtSDK
 * instance. Callers get the single shared object from getInstance and must call init before any
 * accessor, since every getter and setter dereferences mSharedPreferences, which init alone
 * assigns. initAllSPValues clears the item selections, then reads the stored or default values and
 * applies them to the SDK. reset writes the default constants to both the SDK and storage.
 * saveQuickBeautyChanged scales a preset by a ratio and only stores the results.
 */
package com.zenrovo.mt.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.zenrovo.mt.model.MtFilter;
import com.zenrovo.mt.model.MtQuickBeautyDefault;
import com.zenrovo.mt.model.MtWatermark;
import com.zenrovo.sdk.MtSDK;

import java.util.Arrays;
import java.util.List;

/**
 * MTSDK SharedPreferences 管理类
 */
public class MtSharedPreferences {
    /**
     * Skin defaults, returned by the matching getters when their key has never been written and
     * written back by reset; blurriness and whiteness start at 70, rosiness at 40, clearness at 60
     * and brightness at 0.
     */
    public static final int BLURRINESS_DEFAULT = 70;
    public static final int WHITENESS_DEFAULT = 70;
    public static final int ROSINESS_DEFAULT = 40;
    public static final int BRIGHTNESS_DEFAULT = 0;
    public static final int CLEARNESS_DEFAULT = 60;
    public static final int PRECISE_SKIN_DEFAULT = 0;
    public static final int EYE_ENLARGE_DEFAULT = 60;

    /**
     * Face-shape defaults with the same role as the skin ones; among these, only cheek thinning
     * (60) and cheek narrowing (20) start non-zero, so a fresh install applies only those two
     * shape adjustments.
     */
    public static final int CHEEK_THIN_DEFAULT = 60;
    public static final int CHEEK_NARROW_DEFAULT = 20;
    public static final int CHEEK_BONE_THIN_DEFAULT = 0;
    public static final int JAW_BONE_THIN_DEFAULT = 0;
    public static final int TEMPLE_ENLARGE_DEFAULT = 0;
    public static final int HEAD_LESSEN_DEFAULT = 0;
    public static final int FACE_LESSEN_DEFAULT = 0;

    public static final int CHIN_TRIM_DEFAULT = 0;
    public static final int PHILTRUM_TRIM_DEFAULT = 0;
    public static final int FOREHEAD_TRIM_DEFAULT = 0;
    public static final int EYE_SPACE_DEFAULT = 0;
    public static final int EYE_CORNER_TRIM_DEFAULT = 0;
    public static final int EYE_CORNER_ENLARGE_DEFAULT = 0;

    public static final int NOSE_ENLARGE_DEFAULT = 0;
    public static final int NOSE_THIN_DEFAULT = 0;
    public static final int NOSE_APEX_DEFAULT = 0;
    public static final int NOSE_ROOT_DEFAULT = 0;

    public static final int MOUTH_TRIM_DEFAULT = 0;
    public static final int MOUTH_SMILE_DEFAULT = 0;

    /**
     * Default for the "SHAPE_DARK_CIRCLE" key, which initAllSPValues and reset pass to the SDK's
     * dark-circle removing setter.
     */
    public static final int DARK_CIRCLE_DEFAULT = 0;

    /**
     * Lazily created by getInstance; holds the single object whose fields init fills.
     */
    private static MtSharedPreferences instance;
    /**
     * SDK handle assigned by init and used by initAllSPValues and reset to apply values; the
     * per-value setters never touch it.
     */
    private MtSDK mtSDK;
    private SharedPreferences mSharedPreferences;

    /**
     * Private so that getInstance is the only way to obtain an object.
     */
    private MtSharedPreferences() {
    }

    /**
     * The outer null check skips locking once the object exists, and the second check inside the
     * lock stops two threads that both saw null from each creating an object.
     */
    public static MtSharedPreferences getInstance() {
        if (instance == null) {
            synchronized (MtSharedPreferences.class) {
                if (instance == null) {
                    instance = new MtSharedPreferences();
                }
            }
        }
        return instance;
    }

    /**
     * Can be called again; it replaces the SDK handle and reopens the same named file, so values
     * stored earlier are still read back.
     */
    public void init(Context context, MtSDK mtSDK) {
        this.mtSDK = mtSDK;
        mSharedPreferences = context.getSharedPreferences("MtSharedPreferences", Context.MODE_PRIVATE);
    }

    /**
     * Each helper opens its own editor and calls apply, which updates the in-memory preferences at
     * once and writes to disk in the background. A get right after a set therefore sees the new
     * value, but a run of setters produces one separate commit per key.
     */
    private void setBooleanValue(String key, boolean value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    private void setIntValue(String key, int value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    private void setStringValue(String key, String value) {
        SharedPreferences.Editor editor = mSharedPreferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Free-form version string under "MT_UI_VERSION"; getUiVersion returns an empty string until
     * something is stored.
     */
    public void setUiVersion(String value) {
        setStringValue("MT_UI_VERSION", value);
    }

    public String getUiVersion() {
        return mSharedPreferences.getString("MT_UI_VERSION", "");
    }

    public void setBtnResetEnable(boolean value) {
        setBooleanValue("BTN_RESET_ENABLE", value);
    }

    /**
     * Returns false until setBtnResetEnable has stored a value, unlike the two enable flags below,
     * which default to true.
     */
    public boolean isBtnResetEnable() {
        return mSharedPreferences.getBoolean("BTN_RESET_ENABLE", false);
    }

    public void setFaceBeautyEnable(boolean value) {
        setBooleanValue("BEAUTY_ENABLE", value);
    }

    /**
     * Defaults to true, so skin beautification is reported as enabled before any value is saved;
     * initAllSPValues passes this flag to the SDK.
     */
    public boolean isFaceBeautyEnable() {
        return mSharedPreferences.getBoolean("BEAUTY_ENABLE", true);
    }

    public void setWhitenessValue(int value) {
        setIntValue("BEAUTY_WHITENESS", value);
    }

    /**
     * Stored under "BEAUTY_PRECISE_SKIN"; among the methods shown, only its own getter reads this
     * key, and neither initAllSPValues, reset nor saveQuickBeautyChanged touches it.
     */
    public void setPreciseSkin(int value) {
        setIntValue("BEAUTY_PRECISE_SKIN", value);
    }

    public int getPreciseSkin() {
        return mSharedPreferences.getInt("BEAUTY_PRECISE_SKIN", PRECISE_SKIN_DEFAULT);
    }

    /**
     * Every int getter here works the same way: it returns the stored value for its literal key,
     * or its class constant when the key is absent. The key string must match the setter's
     * exactly, or reads fall back to the default.
     */
    public int getWhitenessValue() {
        return mSharedPreferences.getInt("BEAUTY_WHITENESS", WHITENESS_DEFAULT);
    }

    public void setBlurrinessValue(int value) {
        setIntValue("BEAUTY_BLURRINESS", value);
    }

    public int getBlurrinessValue() {
        return mSharedPreferences.getInt("BEAUTY_BLURRINESS", BLURRINESS_DEFAULT);
    }

    public void setRosinessValue(int value) {
        setIntValue("BEAUTY_ROSINESS", value);
    }

    public int getRosinessValue() {
        return mSharedPreferences.getInt("BEAUTY_ROSINESS", ROSINESS_DEFAULT);
    }

    public void setClearnessValue(int value) {
        setIntValue("BEAUTY_CLEARNESS", value);
    }

    public int getClearnessValue() {
        return mSharedPreferences.getInt("BEAUTY_CLEARNESS", CLEARNESS_DEFAULT);
    }

    public void setBrightnessValue(int value) {
        setIntValue("BEAUTY_BRIGHTNESS", value);
    }

    public int getBrightnessValue() {
        return mSharedPreferences.getInt("BEAUTY_BRIGHTNESS", BRIGHTNESS_DEFAULT);
    }

    public void setFaceShapeEnable(boolean value) {
        setBooleanValue("SHAPE_ENABLE", value);
    }

    /**
     * Defaults to true; initAllSPValues passes it to the SDK before the individual shape values.
     */
    public boolean isFaceShapeEnable() {
        return mSharedPreferences.getBoolean("SHAPE_ENABLE", true);
    }

    public void setEyeEnlargingValue(int value) {
        setIntValue("SHAPE_EYE_ENLARGING", value);
    }

    public int getEyeEnlargingValue() {
        return mSharedPreferences.getInt("SHAPE_EYE_ENLARGING", EYE_ENLARGE_DEFAULT);
    }

    public void setCheekThinningValue(int value) {
        setIntValue("SHAPE_CHEEK_THINNING", value);
    }

    public int getCheekThinningValue() {
        return mSharedPreferences.getInt("SHAPE_CHEEK_THINNING", CHEEK_THIN_DEFAULT);
    }

    public void setCheekNarrowingValue(int value) {
        setIntValue("SHAPE_CHEEK_NARROWING", value);
    }

    public int getCheekNarrowingValue() {
        return mSharedPreferences.getInt("SHAPE_CHEEK_NARROWING", CHEEK_NARROW_DEFAULT);
    }

    public void setCheekboneThinningValue(int value) {
        setIntValue("SHAPE_CHEEK_BONE_THINNING", value);
    }

    public int getCheekboneThinningValue() {
        return mSharedPreferences.getInt("SHAPE_CHEEK_BONE_THINNING", CHEEK_BONE_THIN_DEFAULT);
    }

    public void setJawboneThinningValue(int value) {
        setIntValue("SHAPE_JAW_BONE_THINNING", value);
    }

    public int getJawboneThinningValue() {
        return mSharedPreferences.getInt("SHAPE_JAW_BONE_THINNING", JAW_BONE_THIN_DEFAULT);
    }

    public void setTempleEnlargingValue(int value) {
        setIntValue("SHAPE_TEMPLE_ENLARGING", value);
    }

    public int getTempleEnlargingValue() {
        return mSharedPreferences.getInt("SHAPE_TEMPLE_ENLARGING", TEMPLE_ENLARGE_DEFAULT);
    }

    public void setHeadLesseningValue(int value) {
        setIntValue("SHAPE_HEAD_LESSENING", value);
    }

    public int getHeadLesseningValue() {
        return mSharedPreferences.getInt("SHAPE_HEAD_LESSENING", HEAD_LESSEN_DEFAULT);
    }

    public void setFaceLesseningValue(int value) {
        setIntValue("SHAPE_FACE_LESSENING", value);
    }

    public int getFaceLesseningValue() {
        return mSharedPreferences.getInt("SHAPE_FACE_LESSENING", FACE_LESSEN_DEFAULT);
    }

    public void setChinTrimmingValue(int value) {
        setIntValue("SHAPE_CHIN_TRIMMING", value);
    }

    public int getChinTrimmingValue() {
        return mSharedPreferences.getInt("SHAPE_CHIN_TRIMMING", CHIN_TRIM_DEFAULT);
    }

    public void setPhiltrumTrimmingValue(int value) {
        setIntValue("SHAPE_PHILTRUM_TRIMMING", value);
    }

    public int getPhiltrumTrimmingValue() {
        return mSharedPreferences.getInt("SHAPE_PHILTRUM_TRIMMING", PHILTRUM_TRIM_DEFAULT);
    }

    public void setForeheadTrimmingValue(int value) {
        setIntValue("SHAPE_FOREHEAD_TRIMMING", value);
    }

    public int getForeheadTrimmingValue() {
        return mSharedPreferences.getInt("SHAPE_FOREHEAD_TRIMMING", FOREHEAD_TRIM_DEFAULT);
    }

    /**
     * The key is "SHAPE_EYE_SPACING", not derived from the method name; renaming the key would
     * orphan values already saved on devices.
     */
    public void setEyeSpacingTrimmingValue(int value) {
        setIntValue("SHAPE_EYE_SPACING", value);
    }

    public int getEyeSpacingTrimmingValue() {
        return mSharedPreferences.getInt("SHAPE_EYE_SPACING", EYE_SPACE_DEFAULT);
    }

    public void setEyeCornerTrimmingValue(int value) {
        setIntValue("SHAPE_EYE_CORNER_TRIMMING", value);
    }

    public int getEyeCornerTrimmingValue() {
        return mSharedPreferences.getInt("SHAPE_EYE_CORNER_TRIMMING", EYE_CORNER_TRIM_DEFAULT);
    }

    public void setEyeCornerEnlargingValue(int value) {
        setIntValue("SHAPE_EYE_CORNER_ENLARGING", value);
    }

    public int getEyeCornerEnlargingValue() {
        return mSharedPreferences.getInt("SHAPE_EYE_CORNER_ENLARGING", EYE_CORNER_ENLARGE_DEFAULT);
    }

    public void setNoseEnlargingValue(int value) {
        setIntValue("SHAPE_NOSE_ENLARGING", value);
    }

    public int getNoseEnlargingValue() {
        return mSharedPreferences.getInt("SHAPE_NOSE_ENLARGING", NOSE_ENLARGE_DEFAULT);
    }

    public void setNoseThinningValue(int value) {
        setIntValue("SHAPE_NOSE_THINNING", value);
    }

    public int getNoseThinningValue() {
        return mSharedPreferences.getInt("SHAPE_NOSE_THINNING", NOSE_THIN_DEFAULT);
    }

    public void setNoseApexLesseningValue(int value) {
        setIntValue("SHAPE_NOSE_APEX_LESSENING", value);
    }

    public int getNoseApexLesseningValue() {
        return mSharedPreferences.getInt("SHAPE_NOSE_APEX_LESSENING", NOSE_APEX_DEFAULT);
    }

    public void setNoseRootEnlargingValue(int value) {
        setIntValue("SHAPE_NOSE_ROOT_ENLARGING", value);
    }

    public int getNoseRootEnlargingValue() {
        return mSharedPreferences.getInt("SHAPE_NOSE_ROOT_ENLARGING", NOSE_ROOT_DEFAULT);
    }

    public void setMouthTrimmingValue(int value) {
        setIntValue("SHAPE_MOUTH_TRIMMING", value);
    }

    public int getMouthTrimmingValue() {
        return mSharedPreferences.getInt("SHAPE_MOUTH_TRIMMING", MOUTH_TRIM_DEFAULT);
    }

    /**
     * Persisted under the shorter key "SHAPE_MOUTH_SMILING".
     */
    public void setMouthSmilingEnlargingValue(int value) {
        setIntValue("SHAPE_MOUTH_SMILING", value);
    }

    public int getMouthSmilingEnlargingValue() {
        return mSharedPreferences.getInt("SHAPE_MOUTH_SMILING", MOUTH_SMILE_DEFAULT);
    }

    public void setDarkCircleValue(int value) {
        setIntValue("SHAPE_DARK_CIRCLE", value);
    }

    public int getDarkCircleValue() {
        return mSharedPreferences.getInt("SHAPE_DARK_CIRCLE", DARK_CIRCLE_DEFAULT);
    }

    /**
     * The caller supplies the key. The beauty, effect, tone and quick-beauty variants all write
     * into one shared key space, so equal keys overwrite each other. initAllSPValues and
     * saveQuickBeautyChanged use a filter name as the key.
     */
    public void setBeautyFilterValue(String key, int value) {
        setIntValue(key, value);
    }

    /**
     * Returns 100 when nothing is stored under the key. For example, a filter that was never
     * adjusted is applied at level 100 by initAllSPValues.
     */
    public int getBeautyFilterValue(String key) {
        return mSharedPreferences.getInt(key, 100);
    }

    public void setEffectFilterValue(String key, int value) {
        setIntValue(key, value);
    }

    public int getEffectFilterValue(String key) {
        return mSharedPreferences.getInt(key, 100);
    }

    public void setToneFilterValue(String key, int value) {
        setIntValue(key, value);
    }

    public int getToneFilterValue(String key) {
        return mSharedPreferences.getInt(key, 100);
    }

    public void setQuickBeautyValue(String key, int value) {
        setIntValue(key, value);
    }

    public int getQuickBeautyValue(String key) {
        return mSharedPreferences.getInt(key, 100);
    }

    /**
     * Defaults to an empty string; initAllSPValues blanks it before reading it back.
     */
    public void setDynamicStickerName(String value) {
        setStringValue("DYNAMIC_STICKER", value);
    }

    public String getDynamicStickerName() {
        return mSharedPreferences.getString("DYNAMIC_STICKER", "");
    }

    public void setHotStickerPosition(int value) {
        setIntValue("HOT_STICKER_POSITION", value);
    }

    /**
     * Each item position in this class defaults to -1, and initAllSPValues writes -1 when clearing
     * selections, so -1 is the value for no selected item.
     */
    public int getHotStickerPosition() {
        return mSharedPreferences.getInt("HOT_STICKER_POSITION", -1);
    }

    public void setFestivalStickerPosition(int value) {
        setIntValue("FESTIVAL_STICKER_POSITION", value);
    }

    public int getFestivalStickerPosition() {
        return mSharedPreferences.getInt("FESTIVAL_STICKER_POSITION", -1);
    }

    public void setCuteStickerPosition(int value) {
        setIntValue("CUTE_STICKER_POSITION", value);
    }

    public int getCuteStickerPosition() {
        return mSharedPreferences.getInt("CUTE_STICKER_POSITION", -1);
    }

    /**
     * Stores the name and the position as two separate apply calls, one after the other.
     */
    public void setExpressionRecreationName(String value, int position) {
        setStringValue("EXPRESSION", value);
        this.setExpressionPosition(position);
    }

    public String getExpressionRecreationName() {
        return mSharedPreferences.getString("EXPRESSION", "");
    }

    public void setExpressionPosition(int value) {
        setIntValue("EXPRESSION_POSITION", value);
    }

    public int getExpressionPosition() {
        return mSharedPreferences.getInt("EXPRESSION_POSITION", -1);
    }

    public void setMaskName(String value, int position) {
        setStringValue("MASK", value);
        this.setMaskPosition(position);
    }

    /**
     * Reads the "PORTRAIT" key written by setPortraitName; there is no separate setter for the
     * name alone.
     */
    public String getPortrait() {
        return mSharedPreferences.getString("PORTRAIT", "");
    }

    /**
     * Reads the "GREEN_SCREEN" key written by setGreenScreenName.
     */
    public String getGreenScreen() {
        return mSharedPreferences.getString("GREEN_SCREEN", "");
    }

    public String getMaskName() {
        return mSharedPreferences.getString("MASK", "");
    }

    public void setMaskPosition(int value) {
        setIntValue("MASK_POSITION", value);
    }

    public int getMaskPosition() {
        return mSharedPreferences.getInt("MASK_POSITION", -1);
    }

    public int getPortraitPosition() {
        return mSharedPreferences.getInt("PORTRAIT_POSITION", -1);
    }

    public void setPortraitPosition(int value) {
        setIntValue("PORTRAIT_POSITION", value);
    }

    public void setPortraitName(String value, int position) {
        setStringValue("PORTRAIT", value);
        this.setPortraitPosition(position);
    }

    public void setGreenScreenPosition(int value) {
        setIntValue("GREEN_SCREEN_POSITION", value);
    }

    public void setGreenScreenName(String value, int position) {
        setStringValue("GREEN_SCREEN", value);
        this.setGreenScreenPosition(position);
    }

    public void setQuickBeautyPosition(int position) {
        setIntValue("QUICK_BEAUTY_POSITION", position);
    }

    /**
     * Defaults to 0 rather than -1, unlike the item positions.
     */
    public int getQuickBeautyPosition() {
        return mSharedPreferences.getInt("QUICK_BEAUTY_POSITION", 0);
    }

    public void setFilterSelectPosition(int value) {
        setIntValue("FILTER_POSITION", value);
    }

    /**
     * Defaults to 0. initAllSPValues uses this value as an index into MtFilter.values(), so the
     * default selects the first constant, and a stored value outside that array's bounds makes
     * initAllSPValues throw IndexOutOfBoundsException.
     */
    public int getFilterSelectedPosition() {
        return mSharedPreferences.getInt("FILTER_POSITION", 0);
    }

    /**
     * A stored 0 is returned as 1, and every other value, including the default -1, passes
     * through. For example, stored 0 gives 1, stored 3 gives 3, and a missing key gives -1.
     */
    public int getGreenScreenPosition() {
        int position = mSharedPreferences.getInt("GREEN_SCREEN_POSITION", -1);
        if (position == 0) {
            return 1;
        }
        return position;
    }

    /**
     * Same pattern as the other name setters: the name and position are stored together through
     * two apply calls.
     */
    public void setAtmosphereItemName(String value, int position) {
        setStringValue("ATMOSPHERE", value);
        setAtmospherePosition(position);
    }

    public String getAtmosphereItemName() {
        return mSharedPreferences.getString("ATMOSPHERE", "");
    }

    public void setAtmospherePosition(int value) {
        setIntValue("ATMOSPHERE_POSITION", value);
    }

    public int getAtmospherePosition() {
        return mSharedPreferences.getInt("ATMOSPHERE_POSITION", -1);
    }

    /**
     * The watermark name is later passed to MtWatermark.valueOf in initAllSPValues, so a non-empty
     * value must exactly match an enum constant name.
     */
    public void setWatermarkName(String value, int position) {
        setStringValue("WATERMARK", value);
        setWatermarkPosition(position);
    }

    public String getWatermarkName() {
        return mSharedPreferences.getString("WATERMARK", "");
    }

    public void setWatermarkPosition(int value) {
        setIntValue("WATERMARK_POSITION", value);
    }

    public int getWatermarkPosition() {
        return mSharedPreferences.getInt("WATERMARK_POSITION", -1);
    }

    /**
     * 初始化SDK参数
     *
     * @param context Context
     */
    public void initAllSPValues(Context context) {
        // 清空各道具的选中名称和位置
        this.setMaskName("", -1);
        // Because apply updates the in-memory values immediately, these clears are already visible
        // to the getters used further down in this method.
        this.setDynamicStickerName("");
        this.setExpressionRecreationName("", -1);
        this.setGreenScreenName("", -1);
        this.setAtmosphereItemName("", -1);
        this.setHotStickerPosition(-1);
        this.setCuteStickerPosition(-1);
        this.setFestivalStickerPosition(-1);
        this.setWatermarkName("", -1);
        this.setPortraitName("", -1);
        this.setMaskName("", -1);

        // Skin values come from storage, falling back to the class defaults, and are pushed to the
        // SDK after its enable flag.
        mtSDK.setFaceBeautyEnable(this.isFaceBeautyEnable());
        mtSDK.setWhitenessValue(this.getWhitenessValue());
        mtSDK.setBlurrinessValue(this.getBlurrinessValue());
        mtSDK.setRosinessValue(this.getRosinessValue());
        mtSDK.setClearnessValue(this.getClearnessValue());
        mtSDK.setBrightnessValue(this.getBrightnessValue());

        // The shape enable flag is sent first, followed by every stored shape value.
        mtSDK.setFaceShapeEnable(this.isFaceShapeEnable());
        mtSDK.setEyeEnlargingValue(this.getEyeEnlargingValue());
        mtSDK.setCheekThinningValue(this.getCheekThinningValue());
        mtSDK.setCheekNarrowingValue(this.getCheekNarrowingValue());
        mtSDK.setCheekboneThinningValue(this.getCheekboneThinningValue());
        mtSDK.setJawboneThinningValue(this.getJawboneThinningValue());
        mtSDK.setTempleEnlargingValue(this.getTempleEnlargingValue());
        mtSDK.setHeadLesseningValue(this.getHeadLesseningValue());
        mtSDK.setFaceLesseningValue(this.getFaceLesseningValue());
        mtSDK.setChinTrimmingValue(this.getChinTrimmingValue());
        mtSDK.setPhiltrumTrimmingValue(this.getPhiltrumTrimmingValue());
        mtSDK.setForeheadTrimmingValue(this.getForeheadTrimmingValue());
        mtSDK.setEyeSpacingTrimmingValue(this.getEyeSpacingTrimmingValue());
        mtSDK.setEyeCornerTrimmingValue(this.getEyeCornerTrimmingValue());
        mtSDK.setEyeCornerEnlargingValue(this.getEyeCornerEnlargingValue());
        mtSDK.setNoseEnlargingValue(this.getNoseEnlargingValue());
        mtSDK.setNoseThinningValue(this.getNoseThinningValue());
        mtSDK.setNoseApexLesseningValue(this.getNoseApexLesseningValue());
        mtSDK.setNoseRootEnlargingValue(this.getNoseRootEnlargingValue());
        mtSDK.setMouthTrimmingValue(this.getMouthTrimmingValue());
        mtSDK.setMouthSmilingEnlargingValue(this.getMouthSmilingEnlargingValue());
        // The value stored under the dark-circle key goes to the SDK's dark-circle removing
        // setter.
        mtSDK.setDarkCircleRemovingValue(this.getDarkCircleValue());

        // These reads run after the clearing block above, so each one returns the empty string
        // just stored.
        mtSDK.setDynamicStickerName(this.getDynamicStickerName());
        mtSDK.setExpressionRecreationName(this.getExpressionRecreationName());
        mtSDK.setMaskName(this.getMaskName());
        mtSDK.setPortraitName(this.getPortrait());
        mtSDK.setGreenScreenName(this.getGreenScreen());
        mtSDK.setAtmosphereItemName(this.getAtmosphereItemName());

        // The stored filter position selects an MtFilter constant. Its context-dependent name then
        // serves as the key for the saved level. For example, position 2 picks the third constant,
        // and if no level was ever saved under that name, the level passed is 100.
        List<MtFilter> beautyFilters = Arrays.asList(MtFilter.values());
        String filterName = beautyFilters.get(this.getFilterSelectedPosition()).getFilterName(context);
        int filterLevel = this.getBeautyFilterValue(filterName);
        // The filter is applied through the static MtSDK.get() accessor rather than the mtSDK
        // field used everywhere else in this method.
        MtSDK.get().setBeautyFilterName(filterName, filterLevel);

        // The stored name is turned back into an enum constant. valueOf throws
        // IllegalArgumentException for any non-empty name that matches no constant; the constant
        // then supplies the watermark's name, position and ratio.
        if (!TextUtils.isEmpty(this.getWatermarkName())) {
            MtWatermark watermark = MtWatermark.valueOf(this.getWatermarkName());
            mtSDK.setWatermark(
                    watermark.getName(),
                    watermark.getX(),
                    watermark.getY(),
                    watermark.getRatio()
            );
        }
    }

    /**
     * 重置SDK参数
     */
    public void reset() {
        // 美肤
        mtSDK.setWhitenessValue(MtSharedPreferences.WHITENESS_DEFAULT);
        // Only the skin and shape values are reset. The enable flags, precise skin, filter levels
        // and item selections are left as they are. Each value is first pushed to the SDK and then
        // written to storage.
        mtSDK.setBlurrinessValue(MtSharedPreferences.BLURRINESS_DEFAULT);
        mtSDK.setRosinessValue(MtSharedPreferences.ROSINESS_DEFAULT);
        mtSDK.setClearnessValue(MtSharedPreferences.CLEARNESS_DEFAULT);
        mtSDK.setBrightnessValue(MtSharedPreferences.BRIGHTNESS_DEFAULT);

        // Writing the defaults to storage as well means a later initAllSPValues restores these
        // same values instead of the ones shown before the reset.
        this.setWhitenessValue(MtSharedPreferences.WHITENESS_DEFAULT);
        this.setBlurrinessValue(MtSharedPreferences.BLURRINESS_DEFAULT);
        this.setRosinessValue(MtSharedPreferences.ROSINESS_DEFAULT);
        this.setClearnessValue(MtSharedPreferences.CLEARNESS_DEFAULT);
        this.setBrightnessValue(MtSharedPreferences.BRIGHTNESS_DEFAULT);

        // 美型
        // 大眼
        mtSDK.setEyeEnlargingValue(MtSharedPreferences.EYE_ENLARGE_DEFAULT);
        // 瘦脸
        mtSDK.setCheekThinningValue(MtSharedPreferences.CHEEK_THIN_DEFAULT);
        // 窄脸
        mtSDK.setCheekNarrowingValue(MtSharedPreferences.CHEEK_NARROW_DEFAULT);
        // 瘦颧骨
        mtSDK.setCheekboneThinningValue(MtSharedPreferences.CHEEK_BONE_THIN_DEFAULT);
        // 瘦下颚骨
        mtSDK.setJawboneThinningValue(MtSharedPreferences.JAW_BONE_THIN_DEFAULT);
        // 太阳穴
        mtSDK.setTempleEnlargingValue(MtSharedPreferences.TEMPLE_ENLARGE_DEFAULT);
        // 小头
        mtSDK.setHeadLesseningValue(MtSharedPreferences.HEAD_LESSEN_DEFAULT);
        // 小脸
        mtSDK.setFaceLesseningValue(MtSharedPreferences.FACE_LESSEN_DEFAULT);
        // 下巴
        mtSDK.setChinTrimmingValue(MtSharedPreferences.CHIN_TRIM_DEFAULT);
        // 人中
        mtSDK.setPhiltrumTrimmingValue(MtSharedPreferences.PHILTRUM_TRIM_DEFAULT);
        // 额头
        mtSDK.setForeheadTrimmingValue(MtSharedPreferences.FOREHEAD_TRIM_DEFAULT);
        // 眼距
        mtSDK.setEyeSpacingTrimmingValue(MtSharedPreferences.EYE_SPACE_DEFAULT);
        // 眼角
        mtSDK.setEyeCornerTrimmingValue(MtSharedPreferences.EYE_CORNER_TRIM_DEFAULT);
        // 开眼角
        mtSDK.setEyeCornerEnlargingValue(MtSharedPreferences.EYE_CORNER_ENLARGE_DEFAULT);
        // 长鼻
        mtSDK.setNoseEnlargingValue(MtSharedPreferences.NOSE_ENLARGE_DEFAULT);
        // 瘦鼻
        mtSDK.setNoseThinningValue(MtSharedPreferences.NOSE_THIN_DEFAULT);
        // 鼻头
        mtSDK.setNoseApexLesseningValue(MtSharedPreferences.NOSE_APEX_DEFAULT);
        // 山根
        mtSDK.setNoseRootEnlargingValue(MtSharedPreferences.NOSE_ROOT_DEFAULT);
        // 嘴形
        mtSDK.setMouthTrimmingValue(MtSharedPreferences.MOUTH_TRIM_DEFAULT);
        // 微笑嘴角
        mtSDK.setMouthSmilingEnlargingValue(MtSharedPreferences.MOUTH_SMILE_DEFAULT);
        // 去黑眼圈
        mtSDK.setDarkCircleRemovingValue(MtSharedPreferences.DARK_CIRCLE_DEFAULT);

        // Persists the shape defaults in the same order as the SDK calls above, so that storage
        // and the SDK agree after reset.
        this.setEyeEnlargingValue(MtSharedPreferences.EYE_ENLARGE_DEFAULT);
        this.setCheekThinningValue(MtSharedPreferences.CHEEK_THIN_DEFAULT);
        this.setCheekNarrowingValue(MtSharedPreferences.CHEEK_NARROW_DEFAULT);
        this.setCheekboneThinningValue(MtSharedPreferences.CHEEK_BONE_THIN_DEFAULT);
        this.setJawboneThinningValue(MtSharedPreferences.JAW_BONE_THIN_DEFAULT);
        this.setTempleEnlargingValue(MtSharedPreferences.TEMPLE_ENLARGE_DEFAULT);
        this.setHeadLesseningValue(MtSharedPreferences.HEAD_LESSEN_DEFAULT);
        this.setFaceLesseningValue(MtSharedPreferences.FACE_LESSEN_DEFAULT);
        this.setChinTrimmingValue(MtSharedPreferences.CHIN_TRIM_DEFAULT);
        this.setPhiltrumTrimmingValue(MtSharedPreferences.PHILTRUM_TRIM_DEFAULT);
        this.setForeheadTrimmingValue(MtSharedPreferences.FOREHEAD_TRIM_DEFAULT);
        this.setEyeSpacingTrimmingValue(MtSharedPreferences.EYE_SPACE_DEFAULT);
        this.setEyeCornerTrimmingValue(MtSharedPreferences.EYE_CORNER_TRIM_DEFAULT);
        this.setEyeCornerEnlargingValue(MtSharedPreferences.EYE_CORNER_ENLARGE_DEFAULT);
        this.setNoseEnlargingValue(MtSharedPreferences.NOSE_ENLARGE_DEFAULT);
        this.setNoseThinningValue(MtSharedPreferences.NOSE_THIN_DEFAULT);
        this.setNoseApexLesseningValue(MtSharedPreferences.NOSE_APEX_DEFAULT);
        this.setNoseRootEnlargingValue(MtSharedPreferences.NOSE_ROOT_DEFAULT);
        this.setMouthTrimmingValue(MtSharedPreferences.MOUTH_TRIM_DEFAULT);
        this.setMouthSmilingEnlargingValue(MtSharedPreferences.MOUTH_SMILE_DEFAULT);
        this.setDarkCircleValue(MtSharedPreferences.DARK_CIRCLE_DEFAULT);
    }

    /**
     * 保存快速美颜更改
     *
     * @param quickBeauty MtQuickBeautyDefault model
     * @param ratio       比例
     */
    public void saveQuickBeautyChanged(MtQuickBeautyDefault quickBeauty, float ratio) {
        // Only stores values; nothing here calls the SDK, so the change takes effect once values
        // are next pushed, for example by initAllSPValues. Both enable flags are forced on before
        // the scaled values are written.
        this.setFaceBeautyEnable(true);
        // Each preset value is multiplied by ratio and cast to int, which truncates toward zero.
        // For example, 45 × 0.5 = 22.5 becomes 22, and a ratio of 0 stores 0 for every slider.
        this.setWhitenessValue((int) (quickBeauty.whiteness * ratio));
        this.setBlurrinessValue((int) (quickBeauty.blurriness * ratio));
        this.setRosinessValue((int) (quickBeauty.rosiness * ratio));
        this.setClearnessValue((int) (quickBeauty.clearness * ratio));
        this.setBrightnessValue((int) (quickBeauty.brightness * ratio));

        this.setFaceShapeEnable(true);
        // Shape values follow the same scale-and-truncate rule; the dark-circle value is not part
        // of the preset and keeps whatever was stored before.
        this.setEyeEnlargingValue((int) (quickBeauty.eyeEnlarge * ratio));
        this.setCheekThinningValue((int) (quickBeauty.cheekThin * ratio));
        this.setCheekNarrowingValue((int) (quickBeauty.cheekNarrow * ratio));
        this.setCheekboneThinningValue((int) (quickBeauty.cheekBone * ratio));
        this.setJawboneThinningValue((int) (quickBeauty.jawBone * ratio));
        this.setTempleEnlargingValue((int) (quickBeauty.temple * ratio));
        this.setHeadLesseningValue((int) (quickBeauty.headLessen * ratio));
        this.setFaceLesseningValue((int) (quickBeauty.faceLessen * ratio));
        this.setChinTrimmingValue((int) (quickBeauty.chin * ratio));
        this.setPhiltrumTrimmingValue((int) (quickBeauty.philtrum * ratio));
        this.setForeheadTrimmingValue((int) (quickBeauty.forehead * ratio));
        this.setEyeSpacingTrimmingValue((int) (quickBeauty.eyeSpace * ratio));
        this.setEyeCornerTrimmingValue((int) (quickBeauty.eyeCornerTrim * ratio));
        this.setEyeCornerEnlargingValue((int) (quickBeauty.eyeCornerEnlarge * ratio));
        this.setNoseEnlargingValue((int) (quickBeauty.noseEnlarge * ratio));
        this.setNoseThinningValue((int) (quickBeauty.noseThin * ratio));
        this.setNoseApexLesseningValue((int) (quickBeauty.noseApex * ratio));
        this.setNoseRootEnlargingValue((int) (quickBeauty.noseRoot * ratio));
        this.setMouthTrimmingValue((int) (quickBeauty.mouthTrim * ratio));
        this.setMouthSmilingEnlargingValue((int) (quickBeauty.mouthSmile * ratio));
        // The scaled level is stored under the preset's filter name, the same key space that
        // getBeautyFilterValue reads when initAllSPValues restores the selected filter.
        this.setBeautyFilterValue(quickBeauty.filterName, (int) (quickBeauty.filterVal * ratio));
    }
}
