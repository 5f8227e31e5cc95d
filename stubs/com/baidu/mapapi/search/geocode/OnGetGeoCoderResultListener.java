/*
 * Stand-in for the Baidu Map SDK's OnGetGeoCoderResultListener (not served by any registry): gets the answers of a
 * GeoCoder.
 */
package com.baidu.mapapi.search.geocode;

public interface OnGetGeoCoderResultListener {
    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
