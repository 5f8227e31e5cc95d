/*
 * Each tracker method packs its arguments into a parameter map and adds one typed record to
 * SkyEyeSession. getDeviceId keeps a random id in the skyeye preferences file, so the id stays the
 * same across launches.
 */
package com.pingan.pad.skyeye.data;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Turns the provider's calls into session records; keeps this device's id.
 */
final class SkyEyeTracker {
    private static final String PREFS = "skyeye";

    private SkyEyeTracker() {
    }

    static void initTracker(Context context, String appId, String channelId) {
        Map<String, Object> params = new HashMap<>();
        params.put("app_id", appId);
        params.put("channel_id", channelId);
        params.put("device_id", getDeviceId(context));
        // The record's name is the app id, and its params add channel and device id on top of the
        // globals.
        SkyEyeSession.add("init", appId, params);
    }

    static void pageStart(Context context, String pageName, boolean fromInterface, boolean recreateByRotation) {
        Map<String, Object> params = new HashMap<>();
        params.put("is_from_interface", fromInterface);
        params.put("is_recreate_by_rotation", recreateByRotation);
        SkyEyeSession.add("page_start", pageName, params);
    }

    static void pageEnd(Context context, String pageName, boolean fromInterface) {
        Map<String, Object> params = new HashMap<>();
        params.put("is_from_interface", fromInterface);
        SkyEyeSession.add("page_end", pageName, params);
    }

    /**
     * params goes to the session as given and may be null.
     */
    static void pageStartWithParams(Context context, String pageName, Map<String, Object> params) {
        SkyEyeSession.add("page_start", pageName, params);
    }

    static void pageStartWithParamsAndRotation(Context context, String pageName, Map<String, Object> params,
                                               boolean recreateByRotation) {
        // Writes into the caller's map, so params must be non-null and mutable, and the caller
        // sees the added key afterwards.
        params.put("is_recreate_by_rotation", recreateByRotation);
        SkyEyeSession.add("page_start", pageName, params);
    }

    static void event(Context context, String eventId, String eventLabel, Map<String, Object> params) {
        // As above, the caller's map gains event_label; a null or immutable map throws here, on
        // the analytics thread.
        params.put("event_label", eventLabel);
        SkyEyeSession.add("event", eventId, params);
    }

    static void error(Context context, String error) {
        // An error record carries only the globals plus type, name (the error text) and time.
        SkyEyeSession.add("error", error, null);
    }

    /**
     * synchronized so that two threads asking at first launch cannot each create and store a
     * different id. apply persists in the background while the id is returned at once.
     */
    static synchronized String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", id).apply();
        }
        return id;
    }
}
