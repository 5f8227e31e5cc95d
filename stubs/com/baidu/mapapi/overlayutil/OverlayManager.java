/*
 * Stand-in for the Baidu Map SDK samples' OverlayManager (com.baidu.mapapi.overlayutil, not served by any registry):
 * a group of overlays that a subclass describes (getOverlayOptions); it adds them to a map, removes them, zooms the
 * map to show them all, and, set as the map's marker click listener, hands clicks on its own markers on.
 */
package com.baidu.mapapi.overlayutil;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.List;

public abstract class OverlayManager implements BaiduMap.OnMarkerClickListener {
    protected BaiduMap mBaiduMap;
    private final List<OverlayOptions> mOverlayOptionList = new ArrayList<>();
    protected final List<Overlay> mOverlayList = new ArrayList<>();

    public OverlayManager(BaiduMap baiduMap) {
        mBaiduMap = baiduMap;
    }

    /** The overlays of this group. */
    public abstract List<OverlayOptions> getOverlayOptions();

    public final void addToMap() {
        if (mBaiduMap == null) {
            return;
        }
        removeFromMap();
        List<OverlayOptions> options = getOverlayOptions();
        if (options != null) {
            mOverlayOptionList.addAll(options);
        }
        for (OverlayOptions option : mOverlayOptionList) {
            mOverlayList.add(mBaiduMap.addOverlay(option));
        }
    }

    public final void removeFromMap() {
        for (Overlay overlay : mOverlayList) {
            overlay.remove();
        }
        mOverlayOptionList.clear();
        mOverlayList.clear();
    }

    /** Centres and zooms the map so that every marker and line point of the group shows. */
    public void zoomToSpan() {
        if (mBaiduMap == null || mOverlayList.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        // The SDK sample's zoomToSpan fits the map to marker positions only. This stub also
        // includes every point of each polyline, so a long route widens the fitted span.
        for (OverlayOptions option : mOverlayOptionList) {
            if (option instanceof MarkerOptions) {
                builder.include(((MarkerOptions) option).getPosition());
            } else if (option instanceof PolylineOptions) {
                for (LatLng point : ((PolylineOptions) option).getPoints()) {
                    builder.include(point);
                }
            }
        }
        LatLngBounds bounds = builder.build();
        if (bounds != null) {
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(bounds));
        }
    }

    /** Whether marker belongs to this group. */
    protected boolean owns(Marker marker) {
        return mOverlayList.contains(marker);
    }

    /** A round numbered (or plain, for label null) marker image of the given colour. */
    static BitmapDescriptor roundIcon(int color, String label) {
        int size = 48;
        Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color);
        canvas.drawCircle(size / 2f, size / 2f, size / 2f, paint);
        if (label != null) {
            paint.setColor(Color.WHITE);
            paint.setTextSize(size / 2f);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(label, size / 2f, size * 0.68f, paint);
        }
        return BitmapDescriptorFactory.fromBitmap(bitmap);
    }
}
