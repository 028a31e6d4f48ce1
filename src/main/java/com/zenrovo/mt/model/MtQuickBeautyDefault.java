package com.zenrovo.mt.model;

/**
 * The parameter sets of the quick beauty presets: the SDK's style number, each beauty and face shape value
 * (at full strength; the slider scales them) and the beauty filter that comes with it (its name, its
 * position in MtFilter and its level). Stored by name().
 */
public enum MtQuickBeautyDefault {
    // style, whiteness, blurriness, rosiness, clearness, brightness,
    // eyeEnlarge, cheekThin, cheekNarrow, cheekBone, jawBone, temple, headLessen, faceLessen,
    // chin, philtrum, forehead, eyeSpace, eyeCornerTrim, eyeCornerEnlarge,
    // noseEnlarge, noseThin, noseApex, noseRoot, mouthTrim, mouthSmile, filter
    STANDARD_DEFAULT(0, 70, 70, 40, 60, 0,
            60, 60, 20, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, MtFilter.NO_FILTER, 100),
    NATURAL_DEFAULT(1, 40, 50, 30, 40, 0,
            30, 30, 10, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0,
            0, 0, 0, 0, 0, 0, MtFilter.NATURAL, 60),
    DELICATE_DEFAULT(2, 80, 80, 50, 70, 10,
            70, 70, 40, 20, 20, 10, 0, 20,
            0, 0, 0, 0, 0, 20,
            0, 20, 0, 0, 0, 20, MtFilter.FAIR, 80);

    public final int beautyStyle;
    public final int whiteness;
    public final int blurriness;
    public final int rosiness;
    public final int clearness;
    public final int brightness;
    public final int eyeEnlarge;
    public final int cheekThin;
    public final int cheekNarrow;
    public final int cheekBone;
    public final int jawBone;
    public final int temple;
    public final int headLessen;
    public final int faceLessen;
    public final int chin;
    public final int philtrum;
    public final int forehead;
    public final int eyeSpace;
    public final int eyeCornerTrim;
    public final int eyeCornerEnlarge;
    public final int noseEnlarge;
    public final int noseThin;
    public final int noseApex;
    public final int noseRoot;
    public final int mouthTrim;
    public final int mouthSmile;
    public final String filterName;
    public final int filterPosition;
    public final int filterVal;

    MtQuickBeautyDefault(int beautyStyle, int whiteness, int blurriness, int rosiness, int clearness, int brightness,
                         int eyeEnlarge, int cheekThin, int cheekNarrow, int cheekBone, int jawBone, int temple,
                         int headLessen, int faceLessen, int chin, int philtrum, int forehead, int eyeSpace,
                         int eyeCornerTrim, int eyeCornerEnlarge, int noseEnlarge, int noseThin, int noseApex,
                         int noseRoot, int mouthTrim, int mouthSmile, MtFilter filter, int filterVal) {
        this.beautyStyle = beautyStyle;
        this.whiteness = whiteness;
        this.blurriness = blurriness;
        this.rosiness = rosiness;
        this.clearness = clearness;
        this.brightness = brightness;
        this.eyeEnlarge = eyeEnlarge;
        this.cheekThin = cheekThin;
        this.cheekNarrow = cheekNarrow;
        this.cheekBone = cheekBone;
        this.jawBone = jawBone;
        this.temple = temple;
        this.headLessen = headLessen;
        this.faceLessen = faceLessen;
        this.chin = chin;
        this.philtrum = philtrum;
        this.forehead = forehead;
        this.eyeSpace = eyeSpace;
        this.eyeCornerTrim = eyeCornerTrim;
        this.eyeCornerEnlarge = eyeCornerEnlarge;
        this.noseEnlarge = noseEnlarge;
        this.noseThin = noseThin;
        this.noseApex = noseApex;
        this.noseRoot = noseRoot;
        this.mouthTrim = mouthTrim;
        this.mouthSmile = mouthSmile;
        this.filterName = filter.getFilterName(null);
        this.filterPosition = filter.ordinal();
        this.filterVal = filterVal;
    }
}
