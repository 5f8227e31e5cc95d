/*
 * A shared instance whose onEvent overloads all end in one info-level log line under the tag
 * StatisticsManager.
 */
package com.garneren.lib.statistics;

import android.util.Log;

import java.util.Collections;
import java.util.Map;

/**
 * The platform's event statistics. The analytics service is not part of this version: events are
 * written to the log.
 */
public class StatisticsManager {
    private static final StatisticsManager INSTANCE = new StatisticsManager();

    public static StatisticsManager getInstance() {
        return INSTANCE;
    }

    /**
     * The shorter overloads fill in an empty label and an empty map, so onEvent("login") logs
     * "login  {}", with two spaces around the empty label.
     */
    public void onEvent(String eventId) {
        onEvent(eventId, "", Collections.<String, String>emptyMap());
    }

    public void onEvent(String eventId, String label) {
        onEvent(eventId, label, Collections.<String, String>emptyMap());
    }

    public void onEvent(String eventId, String label, Map<String, String> params) {
        Log.i("StatisticsManager", eventId + " " + label + " " + params);
    }

    /**
     * Logs the category between the label and the params.
     */
    public void onEvent(String eventId, String label, String category, Map<String, String> params) {
        Log.i("StatisticsManager", eventId + " " + label + " " + category + " " + params);
    }
}
