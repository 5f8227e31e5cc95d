package com.galnetra.analytics;

import android.content.Context;
import android.location.Location;

import com.galnetra.analytics.location.LocationTracker;
import com.galnetra.analytics.report.transport.ReportUploader;
import com.galnetra.analytics.util.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Core of the analytics SDK: holds the application context, starts the passive location updates
 * and hands each location fix to the report upload.
 */
public final class Analytics {

    private static final String TAG = "SHWAnalytics";

    private static Context appContext;

    private Analytics() {
    }

    /**
     * Starts the SDK: the last known fix is reported at once, later ones as they arrive.
     */
    public static void init(Context context) {
        appContext = context.getApplicationContext();
        LocationTracker tracker = LocationTracker.getInstance();
        tracker.startPassiveUpdates(appContext);
        onLocation(tracker.getLastKnownLocation(appContext));
    }

    public static void onLocation(Location location) {
        if (appContext == null || location == null) {
            return;
        }
        try {
            JSONObject report = new JSONObject()
                    .put("provider", location.getProvider())
                    .put("latitude", location.getLatitude())
                    .put("longitude", location.getLongitude())
                    .put("accuracy", location.getAccuracy())
                    .put("time", location.getTime());
            ReportUploader.upload(appContext, "location", report);
        } catch (JSONException e) {
            Logger.error(TAG, "failed to build location report", e);
        }
    }
}
