package com.zenrovo.mt.model;

import android.content.Context;

/**
 * The beauty filters of the filter tab, in the order the panel lists them; a stored filter position indexes
 * this order. The name is what the SDK and the stored levels know the filter by; NO_FILTER's is empty.
 */
public enum MtFilter {
    NO_FILTER(""),
    NATURAL("自然"),
    FRESH("清新"),
    FAIR("白皙"),
    SWEET("甜美");

    private final String filterName;

    MtFilter(String filterName) {
        this.filterName = filterName;
    }

    public String getFilterName(Context context) {
        return filterName;
    }
}
