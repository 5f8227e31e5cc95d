/*
 * Stand-in for the Baidu Map SDK's GeoCoder (not served by any registry; no geocoding server here): a reverse
 * geocode answers, after a main-thread post, with the address that a test gives (setAddress; none by default, then
 * RESULT_NOT_FOUND) at the asked point, and the known places (PoiSearch.setPlaces) within a kilometre of it.
 */
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.PoiNearbySearchOption;
import com.baidu.mapapi.search.poi.PoiSearch;

public class GeoCoder {
    private static final int NEARBY_RADIUS = 1000;

    /**
     * Every reverse geocode in this stub answers with this one address, whatever point is asked
     * about, unlike the real GeoCoder, which looks up the address of the given point.
     */
    private static String sAddress;
    private static ReverseGeoCodeResult.AddressComponent sAddressDetail;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    /** The address that reverse geocodes find (a test's world); a null address: none is found. */
    public static void setAddress(String address, ReverseGeoCodeResult.AddressComponent detail) {
        sAddress = address;
        sAddressDetail = detail;
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        if (option == null || option.location == null) {
            return false;
        }
        final ReverseGeoCodeResult result;
        if (sAddress == null) {
            result = new ReverseGeoCodeResult(SearchResult.ERRORNO.RESULT_NOT_FOUND);
        } else {
            result = new ReverseGeoCodeResult();
            result.setAddress(sAddress);
            result.setAddressDetail(sAddressDetail);
            result.setLocation(option.location);
            result.setPoiList(PoiSearch.placesNear(new PoiNearbySearchOption().location(option.location)
                    .radius(NEARBY_RADIUS)));
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
