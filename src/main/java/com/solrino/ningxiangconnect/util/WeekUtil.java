/*
 * Reads the day of the week in the device's default time zone, so a stamp near midnight can fall
 * on a different day than it would in another zone.
 */
package com.solrino.ningxiangconnect.util;

import java.util.Calendar;

/**
 * Working days.
 */
public class WeekUtil {

    /**
     * Whether the moment given as epoch milliseconds (a decimal string) falls on a Saturday or a
     * Sunday; a string that is not a number throws NumberFormatException.
     */
    public static boolean isWeekend(String timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(Long.parseLong(timeMillis));
        int day = calendar.get(Calendar.DAY_OF_WEEK);
        return day == Calendar.SATURDAY || day == Calendar.SUNDAY;
    }
}
