/*
 * Stand-in for the Baidu Map SDK's OnGetPoiSearchResultListener (not served by any registry): gets the answers of a
 * PoiSearch.
 */
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);

    void onGetPoiDetailResult(PoiDetailResult result);
}
