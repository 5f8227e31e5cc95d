/*
 * Stand-in for the Baidu Map SDK's Projection (not served by any registry): converts between screen pixels of the
 * MapView and map points, with a spherical Mercator projection centred on the map status's target, at 2^(18-zoom)
 * metres a pixel.
 */
package com.baidu.mapapi.map;

import android.graphics.Point;

import com.baidu.mapapi.model.LatLng;

public final class Projection {
    private static final double EARTH_RADIUS = 6378137.0;
    private static final double MAX_LATITUDE = 85.05112878;

    private final MapStatus status;
    private final int width;
    private final int height;

    Projection(MapStatus status, int width, int height) {
        this.status = status;
        this.width = width;
        this.height = height;
    }

    static double metresPerPixel(float zoom) {
        return Math.pow(2, 18 - zoom);
    }

    static double mercatorX(double longitude) {
        return EARTH_RADIUS * Math.toRadians(longitude);
    }

    static double mercatorY(double latitude) {
        double lat = Math.max(-MAX_LATITUDE, Math.min(MAX_LATITUDE, latitude));
        return EARTH_RADIUS * Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2));
    }

    static LatLng fromMercator(double x, double y) {
        double longitude = Math.toDegrees(x / EARTH_RADIUS);
        double latitude = Math.toDegrees(2 * Math.atan(Math.exp(y / EARTH_RADIUS)) - Math.PI / 2);
        return new LatLng(latitude, longitude);
    }

    /** The map point under a pixel of the view; the map's centre when point is null. */
    public LatLng fromScreenLocation(Point point) {
        if (point == null) {
            return status.target;
        }
        double scale = metresPerPixel(status.zoom);
        double x = mercatorX(status.target.longitude) + (point.x - width / 2.0) * scale;
        double y = mercatorY(status.target.latitude) - (point.y - height / 2.0) * scale;
        return fromMercator(x, y);
    }

    public Point toScreenLocation(LatLng latLng) {
        double scale = metresPerPixel(status.zoom);
        double dx = (mercatorX(latLng.longitude) - mercatorX(status.target.longitude)) / scale;
        double dy = (mercatorY(latLng.latitude) - mercatorY(status.target.latitude)) / scale;
        return new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 - dy));
    }

}
