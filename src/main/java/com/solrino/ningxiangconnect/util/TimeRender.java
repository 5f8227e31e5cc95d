/*
 * Both methods build a new SimpleDateFormat on every call, so no formatter is shared between
 * threads. Locale.CHINA sets the month and weekday names, and the time zone is the device default.
 */
package com.solrino.ningxiangconnect.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Converts between millisecond time stamps and date strings in a given pattern
 * (e.g. "yyyy-MM-dd"), in the device's time zone.
 */
public class TimeRender {

    public static String timeStamp2String(long timeStamp, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(timeStamp));
    }

    /**
     * The time stamp of the date string, or 0 when it does not match the pattern.
     */
    public static long getStrToTimeStamp(String time, String pattern) {
        try {
            // A bad pattern throws IllegalArgumentException, which is not caught. The 0 returned
            // on a parse failure is also the epoch itself.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }
}
