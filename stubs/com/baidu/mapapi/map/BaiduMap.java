/*
 * Stand-in for the Baidu Map SDK's BaiduMap (not served by any registry; no map engine or tiles here): the map
 * controller of a MapView. It keeps the overlays added to it, the map type and status (centre and zoom), the
 * location dot's data and configuration and the listeners. Status changes tell the status listener (animated ones
 * after a main-thread post); the MapView's touches pan the map or tap a marker (OnMarkerClickListener) or the map
 * (OnMapClickListener); the MapView reports when it is first shown (OnMapLoadedCallback).
 */
package com.baidu.mapapi.map;

import android.graphics.Point;
import android.view.MotionEvent;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BaiduMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;
    public static final int MAP_TYPE_NONE = 3;

    private final MapView mapView;
    private final List<Overlay> overlays = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private MyLocationConfiguration locationConfiguration;
    private boolean loaded;

    private OnMapLoadedCallback onMapLoadedCallback;
    private OnMapStatusChangeListener onMapStatusChangeListener;
    private OnMapTouchListener onMapTouchListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnMapClickListener onMapClickListener;

    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    // ---- overlays

    public final Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        mapView.invalidate();
        return overlay;
    }

    void removeOverlay(Overlay overlay) {
        overlays.remove(overlay);
        mapView.invalidate();
    }

    public final void clear() {
        for (Overlay overlay : overlays) {
            overlay.map = null;
        }
        overlays.clear();
        mapView.invalidate();
    }

    /** The markers now on the map whose position lies in bounds. */
    public final List<Marker> getMarkersInBounds(LatLngBounds bounds) {
        List<Marker> markers = new ArrayList<>();
        for (Overlay overlay : overlays) {
            if (overlay instanceof Marker && bounds.contains(((Marker) overlay).position)) {
                markers.add((Marker) overlay);
            }
        }
        return markers;
    }

    List<Overlay> overlays() {
        return Collections.unmodifiableList(overlays);
    }

    // ---- status

    public final MapStatus getMapStatus() {
        return status;
    }

    public final void setMapStatus(MapStatusUpdate update) {
        if (update == null) {
            return;
        }
        changeStatus(update.applyTo(status, mapView.getWidth(), mapView.getHeight()));
    }

    /** Applies update after a main-thread post, as the animation of the real map ends later. */
    public final void animateMapStatus(final MapStatusUpdate update) {
        // The status listener sees one start, one change and one finish at the post. The Baidu map
        // reports changes through the animation as it runs.
        if (update == null) {
            return;
        }
        mapView.post(new Runnable() {
            @Override
            public void run() {
                setMapStatus(update);
            }
        });
    }

    private void changeStatus(MapStatus newStatus) {
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChangeStart(status);
        }
        status = newStatus;
        mapView.invalidate();
        if (onMapStatusChangeListener != null) {
            onMapStatusChangeListener.onMapStatusChange(status);
            onMapStatusChangeListener.onMapStatusChangeFinish(status);
        }
    }

    public final Projection getProjection() {
        return new Projection(status, mapView.getWidth(), mapView.getHeight());
    }

    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    public final void setMapType(int mapType) {
        this.mapType = mapType;
        mapView.invalidate();
    }

    public final int getMapType() {
        return mapType;
    }

    // ---- my location

    public final void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        mapView.invalidate();
    }

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    /** Shown while my location is enabled; in FOLLOWING and COMPASS mode the map centres on it. */
    public final void setMyLocationData(MyLocationData data) {
        locationData = data;
        // COMPASS only centres here, as FOLLOWING does; the Baidu map in COMPASS mode also turns
        // the map to the data's direction.
        if (data != null && myLocationEnabled && locationConfiguration != null
                && locationConfiguration.locationMode != MyLocationConfiguration.LocationMode.NORMAL) {
            setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(data.latitude, data.longitude)));
        }
        mapView.invalidate();
    }

    public final MyLocationData getLocationData() {
        return locationData;
    }

    public final void setMyLocationConfigeration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
        mapView.invalidate();
    }

    public final MyLocationConfiguration getLocationConfigeration() {
        return locationConfiguration;
    }

    // ---- listeners

    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        onMapLoadedCallback = callback;
    }

    public final void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        onMapStatusChangeListener = listener;
    }

    public final void setOnMapTouchListener(OnMapTouchListener listener) {
        onMapTouchListener = listener;
    }

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    // ---- from the MapView

    void notifyLoaded() {
        if (!loaded) {
            loaded = true;
            if (onMapLoadedCallback != null) {
                onMapLoadedCallback.onMapLoaded();
            }
        }
    }

    void destroy() {
        clear();
        onMapLoadedCallback = null;
        onMapStatusChangeListener = null;
        onMapTouchListener = null;
        onMarkerClickListener = null;
        onMapClickListener = null;
    }

    /** A drag pans the map; a tap goes to the marker under it, else to the map click listener. */
    boolean onTouch(MotionEvent event) {
        // Only one-finger panning is handled, and of the gesture settings only scrolling is read.
        // The pinch zoom, double-tap zoom, rotation and overlook gestures of the Baidu map do
        // nothing here.
        if (onMapTouchListener != null) {
            onMapTouchListener.onTouch(event);
        }
        float touchSlop = 8 * mapView.getResources().getDisplayMetrics().density;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!uiSettings.isScrollGesturesEnabled()) {
                    return true;
                }
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                    if (onMapStatusChangeListener != null) {
                        onMapStatusChangeListener.onMapStatusChangeStart(status);
                    }
                }
                if (dragging) {
                    Point centre = new Point(mapView.getWidth() / 2 - Math.round(event.getX() - lastX),
                            mapView.getHeight() / 2 - Math.round(event.getY() - lastY));
                    status = new MapStatus(getProjection().fromScreenLocation(centre), status.zoom, status.rotate,
                            status.overlook);
                    mapView.invalidate();
                    if (onMapStatusChangeListener != null) {
                        onMapStatusChangeListener.onMapStatusChange(status);
                    }
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    dragging = false;
                    if (onMapStatusChangeListener != null) {
                        onMapStatusChangeListener.onMapStatusChangeFinish(status);
                    }
                } else {
                    tap(event.getX(), event.getY());
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void tap(float x, float y) {
        Projection projection = getProjection();
        float radius = 24 * mapView.getResources().getDisplayMetrics().density;
        for (int i = overlays.size() - 1; i >= 0; i--) {
            Overlay overlay = overlays.get(i);
            if (overlay instanceof Marker && overlay.visible) {
                Point p = projection.toScreenLocation(((Marker) overlay).position);
                if (Math.hypot(p.x - x, p.y - y) <= radius) {
                    if (onMarkerClickListener != null) {
                        onMarkerClickListener.onMarkerClick((Marker) overlay);
                    }
                    return;
                }
            }
        }
        // No map POIs exist here, so onMapPoiClick is never called; the Baidu map calls it for a
        // tap on a labelled place.
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        boolean onMapPoiClick(MapPoi poi);
    }
}
