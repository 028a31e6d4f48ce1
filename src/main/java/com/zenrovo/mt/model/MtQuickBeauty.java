package com.zenrovo.mt.model;

/**
 * The quick beauty presets as the panel lists them (a stored position indexes this order), each with its
 * parameter set.
 */
public enum MtQuickBeauty {
    STANDARD("标准", MtQuickBeautyDefault.STANDARD_DEFAULT),
    NATURAL("自然", MtQuickBeautyDefault.NATURAL_DEFAULT),
    DELICATE("精致", MtQuickBeautyDefault.DELICATE_DEFAULT);

    private final String label;
    private final MtQuickBeautyDefault quickBeautyDefault;

    MtQuickBeauty(String label, MtQuickBeautyDefault quickBeautyDefault) {
        this.label = label;
        this.quickBeautyDefault = quickBeautyDefault;
    }

    /** What the panel shows for it. */
    public String getLabel() {
        return label;
    }

    public MtQuickBeautyDefault getQuickBeautyDefault() {
        return quickBeautyDefault;
    }
}
