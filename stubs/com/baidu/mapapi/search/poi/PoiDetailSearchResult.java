// Stand-in for the Baidu Map Search SDK (not served): a kind of place-search answer the stand-in never sends.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
    PoiDetailSearchResult(ERRORNO error) {
        super(error);
    }
}
