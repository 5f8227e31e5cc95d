/*
 * Stand-in for the Baidu Map SDK's GeoCodeResult (not served by any registry): the point of an address. The
 * stand-in's GeoCoder makes no forward geocodes.
 */
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;

public class GeoCodeResult extends SearchResult {
    private LatLng location;
    private String address;

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }
}
