/*
 * Stand-in for the Baidu Map SDK samples' TransitRouteOverlay (com.baidu.mapapi.overlayutil, not served by any
 * registry): draws a transit route, a line through each step's points, a marker at each step's entrance, and start
 * and end markers (getStartMarker/getTerminalMarker, or round default ones); a click on a step's marker calls
 * onRouteNodeClick with the step's index.
 */
package com.baidu.mapapi.overlayutil;

import android.graphics.Color;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.search.route.TransitRouteLine;

import java.util.ArrayList;
import java.util.List;

public class TransitRouteOverlay extends OverlayManager {
    private TransitRouteLine mRouteLine;

    public TransitRouteOverlay(BaiduMap baiduMap) {
        super(baiduMap);
    }

    public void setData(TransitRouteLine routeLine) {
        mRouteLine = routeLine;
    }

    public BitmapDescriptor getStartMarker() {
        return null;
    }

    public BitmapDescriptor getTerminalMarker() {
        return null;
    }

    @Override
    public final List<OverlayOptions> getOverlayOptions() {
        List<OverlayOptions> options = new ArrayList<>();
        if (mRouteLine == null) {
            return options;
        }
        List<TransitRouteLine.TransitStep> steps = mRouteLine.getAllStep();
        if (steps != null) {
            for (int i = 0; i < steps.size(); i++) {
                TransitRouteLine.TransitStep step = steps.get(i);
                if (step.getEntrance() != null && step.getEntrance().getLocation() != null) {
                    Bundle extra = new Bundle();
                    extra.putInt("index", i);
                    options.add(new MarkerOptions().position(step.getEntrance().getLocation()).extraInfo(extra)
                            .icon(roundIcon(Color.rgb(0x3B, 0x86, 0xF5), null)));
                }
                if (step.getWayPoints() != null && step.getWayPoints().size() >= 2) {
                    int color = step.getStepType() == TransitRouteLine.TransitStep.TransitRouteStepType.WAKLING
                            ? Color.rgb(0x58, 0xC0, 0x5E) : Color.rgb(0x3B, 0x86, 0xF5);
                    options.add(new PolylineOptions().points(step.getWayPoints()).width(10).color(color).zIndex(0));
                }
            }
        }
        if (mRouteLine.getStarting() != null && mRouteLine.getStarting().getLocation() != null) {
            BitmapDescriptor icon = getStartMarker();
            options.add(new MarkerOptions().position(mRouteLine.getStarting().getLocation()).zIndex(10)
                    .icon(icon != null ? icon : roundIcon(Color.rgb(0x2E, 0xB8, 0x5C), "起")));
        }
        if (mRouteLine.getTerminal() != null && mRouteLine.getTerminal().getLocation() != null) {
            BitmapDescriptor icon = getTerminalMarker();
            options.add(new MarkerOptions().position(mRouteLine.getTerminal().getLocation()).zIndex(10)
                    .icon(icon != null ? icon : roundIcon(Color.rgb(0xE5, 0x4D, 0x42), "终")));
        }
        return options;
    }

    /** Told the index of the step whose marker was clicked. */
    public boolean onRouteNodeClick(int index) {
        return false;
    }

    @Override
    public final boolean onMarkerClick(Marker marker) {
        if (!owns(marker) || marker.getExtraInfo() == null) {
            return false;
        }
        return onRouteNodeClick(marker.getExtraInfo().getInt("index"));
    }
}
