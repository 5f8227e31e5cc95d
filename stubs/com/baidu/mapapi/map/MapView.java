/*
 * Stand-in for the Baidu Map SDK's MapView (not served by any registry; no map engine or tiles here): a FrameLayout
 * holding a BaiduMap. It draws no base map, only the map's markers, texts, lines and location dot at their
 * projected places; it hands its touches to the map, reports "loaded" once it is attached, and follows the
 * activity's onResume/onPause/onDestroy.
 */
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public final class MapView extends FrameLayout {
    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean zoomControlsShown = true;
    private boolean resumed;
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        setWillNotDraw(false);
        setBackgroundColor(0xFFF5F3F0);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Only records the flag for isZoomControlsShown. The SDK's MapView shows or hides its zoom
     * buttons here, but this stub draws no zoom buttons at all.
     */
    public void showZoomControls(boolean show) {
        zoomControlsShown = show;
    }

    public boolean isZoomControlsShown() {
        return zoomControlsShown;
    }

    /**
     * Only sets the flag that isResumed returns. The SDK's MapView resumes and pauses its
     * rendering here, but onDraw in this stub never reads the flag and draws the same way either
     * way.
     */
    public void onResume() {
        resumed = true;
    }

    public void onPause() {
        resumed = false;
    }

    public void onDestroy() {
        resumed = false;
        destroyed = true;
        map.destroy();
    }

    public boolean isResumed() {
        return resumed;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(new Runnable() {
            @Override
            public void run() {
                if (!destroyed) {
                    map.notifyLoaded();
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return map.onTouch(event) || super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Projection projection = map.getProjection();
        for (Overlay overlay : map.overlays()) {
            if (!overlay.visible) {
                continue;
            }
            if (overlay instanceof Polyline) {
                Polyline line = (Polyline) overlay;
                paint.setColor(line.color);
                paint.setStrokeWidth(line.width);
                List<LatLng> points = line.points;
                for (int i = 1; i < points.size(); i++) {
                    Point a = projection.toScreenLocation(points.get(i - 1));
                    Point b = projection.toScreenLocation(points.get(i));
                    canvas.drawLine(a.x, a.y, b.x, b.y, paint);
                }
            } else if (overlay instanceof Marker) {
                Marker marker = (Marker) overlay;
                Bitmap icon = marker.icon == null ? null : marker.icon.getBitmap();
                if (icon != null && !icon.isRecycled()) {
                    Point p = projection.toScreenLocation(marker.position);
                    canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight(), null);
                }
            } else if (overlay instanceof Text) {
                Text text = (Text) overlay;
                Point p = projection.toScreenLocation(text.position);
                paint.setTextSize(text.fontSize);
                float width = paint.measureText(text.text);
                paint.setColor(text.bgColor);
                canvas.drawRect(p.x - width / 2, p.y - text.fontSize, p.x + width / 2, p.y + text.fontSize / 4f, paint);
                paint.setColor(text.fontColor);
                canvas.drawText(text.text, p.x - width / 2, p.y, paint);
            }
        }
        MyLocationData data = map.getLocationData();
        if (map.isMyLocationEnabled() && data != null) {
            Point p = projection.toScreenLocation(new LatLng(data.latitude, data.longitude));
            MyLocationConfiguration config = map.getLocationConfigeration();
            Bitmap icon = config == null || config.customMarker == null ? null : config.customMarker.getBitmap();
            if (icon != null && !icon.isRecycled()) {
                canvas.save();
                if (config.enableDirection) {
                    canvas.rotate(data.direction, p.x, p.y);
                }
                canvas.drawBitmap(icon, p.x - icon.getWidth() / 2f, p.y - icon.getHeight() / 2f, null);
                canvas.restore();
            } else {
                paint.setColor(Color.BLUE);
                canvas.drawCircle(p.x, p.y, 8 * getResources().getDisplayMetrics().density, paint);
            }
        }
    }
}
