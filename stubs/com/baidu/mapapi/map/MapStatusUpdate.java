/*
 * Stand-in for the Baidu Map SDK's MapStatusUpdate (not served by any registry): a change of the map status (a new
 * status, a centre, a zoom, or bounds to fit) that a BaiduMap applies.
 */
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

public final class MapStatusUpdate {
    private final MapStatus status;
    private final LatLng target;
    private final Float zoom;
    private final LatLngBounds bounds;

    MapStatusUpdate(MapStatus status, LatLng target, Float zoom, LatLngBounds bounds) {
        this.status = status;
        this.target = target;
        this.zoom = zoom;
        this.bounds = bounds;
    }

    /** The status after this change, for a map of width x height pixels now showing current. */
    MapStatus applyTo(MapStatus current, int width, int height) {
        if (status != null) {
            return new MapStatus(status.target != null ? status.target : current.target, status.zoom,
                    status.rotate, status.overlook);
        }
        if (bounds != null) {
            double spanX = Projection.mercatorX(bounds.northeast.longitude) - Projection.mercatorX(bounds.southwest.longitude);
            double spanY = Projection.mercatorY(bounds.northeast.latitude) - Projection.mercatorY(bounds.southwest.latitude);
            double metresPerPixel = Math.max(spanX / Math.max(1, width), spanY / Math.max(1, height));
            float fitZoom = metresPerPixel <= 0 ? current.zoom : (float) (18 - Math.log(metresPerPixel) / Math.log(2));
            return new MapStatus(bounds.getCenter(), fitZoom, current.rotate, current.overlook);
        }
        return new MapStatus(target != null ? target : current.target, zoom != null ? zoom : current.zoom,
                current.rotate, current.overlook);
    }
}
