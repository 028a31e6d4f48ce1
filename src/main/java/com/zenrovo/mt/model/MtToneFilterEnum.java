package com.zenrovo.mt.model;

import android.content.Context;

/**
 * The tone filters of the tone tab: the SDK's type number and the name their level is stored under.
 */
public enum MtToneFilterEnum {
    NO_FILTER(0, "原色"),
    WARM(1, "暖色"),
    COOL(2, "冷色"),
    VINTAGE(3, "复古");

    private final int toneFilter;
    private final String filterName;

    MtToneFilterEnum(int toneFilter, String filterName) {
        this.toneFilter = toneFilter;
        this.filterName = filterName;
    }

    public int getToneFilter() {
        return toneFilter;
    }

    public String getFilterName(Context context) {
        return filterName;
    }
}
