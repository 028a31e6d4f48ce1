package com.zenrovo.mt.model;

import android.content.Context;

/**
 * Effect filters, as the SDK's type number with the name their level is stored under. The panel offers
 * none, so only "no filter" is there.
 */
public enum MtEffectFilterEnum {
    NO_FILTER(0, "无特效");

    private final int effectFilter;
    private final String filterName;

    MtEffectFilterEnum(int effectFilter, String filterName) {
        this.effectFilter = effectFilter;
        this.filterName = filterName;
    }

    public int getEffectFilter() {
        return effectFilter;
    }

    public String getFilterName(Context context) {
        return filterName;
    }
}
