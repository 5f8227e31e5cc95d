/*
 * Keeps one process-wide tracker that reads the device's last known location and subscribes to
 * passive location updates, sending each new fix to Analytics.onLocation. getLastKnownLocation
 * reads the GPS and network providers separately, each behind its own permission check and
 * exception handler, then merges the two results through pickBetterLocation. Both start methods
 * first remove the shared listener and then register it again on the passive provider with their
 * own interval and distance, so repeated calls replace the subscription instead of adding more.
 */
package com.galnetra.analytics.location;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.format.DateUtils;

import com.galnetra.analytics.Analytics;
import com.galnetra.analytics.util.Logger;
import com.galnetra.analytics.util.PermissionUtil;

public class LocationTracker {

    private static final String TAG = "SHWLocation";

    /**
     * One listener instance is shared by both start methods and stopUpdates; removeUpdates only
     * cancels a subscription when it is given this same object that was registered.
     */
    private LocationUpdateListener listener = new LocationUpdateListener();

    /**
     * The instance is created through the Holder class on first use, which needs no explicit
     * locking.
     */
    public static LocationTracker getInstance() {
        return Holder.INSTANCE;
    }

    private LocationTracker() {
    }

    @Nullable
    public Location getLastKnownLocation(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context
                .LOCATION_SERVICE);

        Location lastGpsLocation = null;
        Location lastNetworkLocation = null;

        // Each provider is read in its own try block, so an exception or a missing permission for
        // one still lets the other supply a location.
        try {
            if (PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
                lastGpsLocation = lm.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            }
        } catch (Throwable t) {
            Logger.warn(TAG, "failed to obtain last known location from gps", t);
        }

        try {
            if (PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)) {
                lastNetworkLocation = lm.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            }
        } catch (Throwable t) {
            Logger.warn(TAG, "failed to obtain last known location from network", t);
        }

        if (lastGpsLocation == null && lastNetworkLocation == null) {
            return null;
        }

        return pickBetterLocation(lastGpsLocation, lastNetworkLocation);
    }

    // 获取位置大约每半小时
    public void startPassiveUpdates(Context context) {
        if (!PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        }

        LocationManager lm = (LocationManager) context.getSystemService(Context
                .LOCATION_SERVICE);
        // Removing the shared listener first keeps a second call from leaving an earlier
        // registration active alongside the new one.
        stopUpdates(context, lm);
        // The passive provider only delivers fixes that other requests already produce; here at
        // most one every 30 minutes and only after at least 1000 metres of movement.
        lm.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, 30 *
                DateUtils.MINUTE_IN_MILLIS, 1000, listener);
    }

    // 获取位置频繁，大约每分钟
    public void startPassiveUpdatesFrequent(Context context) {
        if (!PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        }

        LocationManager lm = (LocationManager) context.getSystemService(Context
                .LOCATION_SERVICE);
        stopUpdates(context, lm);
        // Same registration as the slower variant, but with a one-minute minimum interval and a
        // 100-metre minimum distance.
        lm.requestLocationUpdates(LocationManager.PASSIVE_PROVIDER, DateUtils.MINUTE_IN_MILLIS,
                100, listener);
    }

    /**
     * Returns early without the fine location permission, the same condition both start methods
     * check before they register.
     */
    private void stopUpdates(Context context, LocationManager manager) {
        if (!PermissionUtil.hasPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)) {
            return;
        }

        manager.removeUpdates(listener);
    }

    /**
     * When only one argument is non-null it is returned. When both exist, location1 wins if it is
     * newer or has a smaller accuracy radius, otherwise location2. For example, a GPS fix 10 s
     * older with accuracy 5 m against a network fix of 40 m gives accuracyDiff -35, so the GPS fix
     * is chosen.
     */
    private static Location pickBetterLocation(Location location1, Location location2) {
        if (location1 == null && location2 == null) {
            return null;
        }
        if (location1 != null && location2 == null) {
            return location1;
        }
        if (location1 == null) {
            return location2;
        }

        long timeDiff;
        // getElapsedRealtimeNanos exists only from API 17, so older releases compare wall-clock
        // times instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            timeDiff = location1.getElapsedRealtimeNanos() - location2.getElapsedRealtimeNanos();
        } else {
            timeDiff = location1.getTime() - location2.getTime();
        }

        // The int cast truncates toward zero, so a difference under one metre counts as equal; 5.0
        // minus 5.8 gives 0, not -1.
        int accuracyDiff = (int) (location1.getAccuracy() - location2.getAccuracy());

        if (timeDiff > 0 || accuracyDiff < 0) {
            return location1;
        }

        return location2;
    }

    private static class Holder {

        private static LocationTracker INSTANCE = new LocationTracker();
    }

    private static class LocationUpdateListener implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            // Only location changes are acted on; the status and provider callbacks below do
            // nothing.
            Analytics.onLocation(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

    }

}
