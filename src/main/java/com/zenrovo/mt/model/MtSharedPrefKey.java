package com.zenrovo.mt.model;

/**
 * The panel's current selections, shared by its views (MtBarView starts from them). MtBeautyPanel sets them
 * from MtSharedPreferences when it is created.
 */
public class MtSharedPrefKey {
    public static String filterName = "";
    public static int selectedPositionFilter = 0;
    public static MtEffectFilterEnum effectFilterEnum = MtEffectFilterEnum.NO_FILTER;
    public static MtToneFilterEnum toneFilterEnum = MtToneFilterEnum.NO_FILTER;
    public static MtQuickBeautyDefault quickBeautyDefault = MtQuickBeautyDefault.STANDARD_DEFAULT;
}
