/*
 * Stand-in for the Baidu Map SDK samples' PoiOverlay (com.baidu.mapapi.overlayutil, not served by any registry):
 * one numbered marker for each of the first ten places of a PoiResult; a click on one calls onPoiClick with the
 * place's index.
 */
package com.baidu.mapapi.overlayutil;

import android.graphics.Color;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.PoiResult;

import java.util.ArrayList;
import java.util.List;

public class PoiOverlay extends OverlayManager {
    private static final int MAX_POI_SIZE = 10;

    private PoiResult mPoiResult;

    public PoiOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(PoiResult poiResult) {
        mPoiResult = poiResult;
    }

    public PoiResult getPoiResult() {
        return mPoiResult;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        if (mPoiResult == null || mPoiResult.getAllPoi() == null) {
            return options;
        }
        List<PoiInfo> pois = mPoiResult.getAllPoi();
        for (int i = 0; i < pois.size() && options.size() < MAX_POI_SIZE; i++) {
            if (pois.get(i).location == null) {
                continue;
            }
            Bundle extra = new Bundle();
            extra.putInt("index", i);
            // The SDK sample takes numbered marker images from the app's assets. This stub instead
            // draws the running number on a filled circle from roundIcon.
            options.add(new MarkerOptions().position(pois.get(i).location).extraInfo(extra)
                    .icon(roundIcon(Color.rgb(0x3B, 0x86, 0xF5), String.valueOf(options.size() + 1))));
        }
        return options;
    }

    /** Told the index (in the PoiResult) of the place whose marker was clicked. */
    public boolean onPoiClick(int index) {
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        if (!owns(marker) || marker.getExtraInfo() == null) {
            return false;
        }
        return onPoiClick(marker.getExtraInfo().getInt("index"));
    }
}
