/*
 * One static pass-through: the event id, label and parameters go unchanged to the
 * StatisticsManager singleton.
 */
package com.garneren.business.mine.util;

import com.garneren.lib.statistics.StatisticsManager;

import java.util.Map;

public class EventUtils {

    /** A statistics event, to the platform's StatisticsManager. */
    public static void onEvent(String eventId, String label, Map<String, String> params) {
        StatisticsManager.getInstance().onEvent(eventId, label, params);
    }
}
