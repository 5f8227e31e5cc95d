/*
 * Keeps a persisted quota in the shared "zyanalytics" preferences: scheduleReset stores a deadline
 * and a remaining count, and tryAcquire uses up one unit per call until the count reaches zero,
 * while any call at or after the deadline is allowed.
 */
package com.galnetra.analytics.report.transport;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateUtils;

import com.galnetra.analytics.util.Logger;

class ResetCounter {

    private static final String KEY_RESET = "reset";
    private static final String KEY_REMAIN = "remain";

    private SharedPreferences prefs;

    ResetCounter(Context context) {
        this.prefs = context.getSharedPreferences("zyanalytics", Context.MODE_PRIVATE);
    }

    /**
     * A non-positive interval becomes one hour and a negative perHour becomes 3600. Returns the
     * new deadline in epoch milliseconds, for example now plus 3,600,000.
     */
    long scheduleReset(long interval, int perHour) {
        Logger.warn("ds", perHour+"");
        if (interval <= 0) {
            interval = DateUtils.HOUR_IN_MILLIS;
        }
        if (perHour < 0) {
            perHour = (int) (DateUtils.HOUR_IN_MILLIS / DateUtils.SECOND_IN_MILLIS);
        }

        long reset = System.currentTimeMillis() + interval;

        prefs.edit()
                .putLong(KEY_RESET, reset)
                .putInt(KEY_REMAIN, perHour)
                .apply();

        return reset;
    }

    boolean tryAcquire() {
        long current = System.currentTimeMillis();
        long reset = prefs.getLong(KEY_RESET, 0);
        // Once the deadline has passed, or when none was ever stored (the default is 0), every
        // call succeeds without touching the count.
        if (current >= reset) {
            return true;
        }

        // Defaults to 1 when a deadline is stored but no count is.
        int remain = prefs.getInt(KEY_REMAIN, 1);
        if (remain <= 0) {
            return false;
        }

        prefs.edit()
                .putInt(KEY_REMAIN, remain - 1)
                .apply();
        return true;
    }

}
