/*
 * Turns epoch-millisecond times into display strings. It offers a plain pattern format, a relative
 * "N小时M分钟前" text for times less than a day old, and a chat label of 今天, 昨天 or a date. Calendar and
 * date fields use the device's default time zone.
 */
package com.garneren.business.push.util;

import android.text.format.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 说明：封装时间格式化方法
 */

public class TimeFormatter {
    /**
     * timestamp must be decimal epoch milliseconds. Unparsable input or an invalid pattern gives
     * null. The pattern is formatted with the default locale.
     */
    public static String formatTimestamp(String timestamp, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.CHINA);
        String rs = null;
        try {
            long currentTime = Long.valueOf(timestamp);
            Date date = new Date(currentTime);
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            rs = sdf.format(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rs;
    }

    public static String formatDate(String timestamp) {
        return formatTimestamp(timestamp, "yyyy-MM-dd");
    }

    public static String formatRelative(long expire) {
        long cur = System.currentTimeMillis();
        // Any difference under 24 hours takes the relative branch. Otherwise the time is shown as
        // "yyyy-MM-dd HH:mm".
        long difference = cur - expire;
        if (difference < DateUtils.DAY_IN_MILLIS) {
            StringBuilder sb = new StringBuilder();
            Calendar calendarTo = Calendar.getInstance();
            calendarTo.setTimeInMillis(expire);
            int hTo = calendarTo.get(Calendar.HOUR_OF_DAY);
            int minTo = calendarTo.get(Calendar.MINUTE);
            int dayTo = calendarTo.get(Calendar.DAY_OF_YEAR);

            Calendar calendarFrom = Calendar.getInstance();
            calendarFrom.setTimeInMillis(cur);
            int hFrom = calendarFrom.get(Calendar.HOUR_OF_DAY);
            int minFrom = calendarFrom.get(Calendar.MINUTE);
            int dayFrom = calendarFrom.get(Calendar.DAY_OF_YEAR);

            // The hour, minute and day gaps compare clock fields, not elapsed time, so the
            // branches below correct for borrowing. For example, 08:20 seen at 10:05 gives 2 hours
            // and -15 minutes.
            int hMinus = hFrom - hTo;
            int minusMin = minFrom - minTo;
            int dayMinus = dayFrom - dayTo;
            if (hMinus > 0) {
                sb.append(hMinus + "小时");
            } else if (hMinus == 0) {
                if (dayMinus > 0) {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
                    return sdf.format(new Date(expire));
                }
            } else {
                // The hour wrapped past midnight. For example, 23:40 seen at 01:10 gives -22 + 24
                // = 2.
                hMinus += 24;
                sb.append(hMinus + "小时");
            }
            if (minusMin > 0) {
                sb.append(minusMin + "分钟前");
            } else if (minusMin == 0) {
                // An equal minute is shown as "1分钟前", not "0分钟前".
                sb.append("1分钟前");
            } else {
                // The minute borrowed from the hour, so 60 is added and one hour is removed. 08:20
                // seen at 10:05 becomes 45 minutes and 2 - 1 = 1 hour, giving "1小时45分钟前". 09:50
                // seen at 10:05 drops to 0 hours, giving "15分钟前".
                minusMin += 60;
                sb.append(minusMin + "分钟前");
                if (hMinus > 0) {
                    sb.delete(0, sb.length());
                    hMinus -= 1;
                    if (hMinus > 0) {
                        sb.append(hMinus + "小时");
                        sb.append(minusMin + "分钟前");
                    } else {
                        sb.append(minusMin + "分钟前");
                    }
                }
            }
            return sb.toString();
        } else {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
            return sdf.format(new Date(expire));
        }
    }

    /**
     * @return 今天 20:33 || 昨天 9:24 || 09-23 12:20
     */
    public static String formatChatTime(long expire) {
        Calendar calendarTo = Calendar.getInstance();
        calendarTo.setTimeInMillis(expire);
        int yearTo = calendarTo.get(Calendar.YEAR);
        int hTo = calendarTo.get(Calendar.HOUR_OF_DAY);
        int minTo = calendarTo.get(Calendar.MINUTE);
        int dayTo = calendarTo.get(Calendar.DAY_OF_YEAR);

        Calendar calendarFrom = Calendar.getInstance();
        calendarFrom.setTimeInMillis(System.currentTimeMillis());
        int yearFrom = calendarFrom.get(Calendar.YEAR);
        int dayFrom = calendarFrom.get(Calendar.DAY_OF_YEAR);

        // The year is compared first, so 31 December seen on 1 January gets the full yyyy-MM-dd
        // format rather than 昨天.
        int yearMinus = yearFrom - yearTo;
        int dayMinus = dayFrom - dayTo;

        SimpleDateFormat sdf;
        if (yearMinus == 0) {
            StringBuilder sb = new StringBuilder();
            if (dayMinus == 0) {
                // 今天
                sb.append("今天 ");
                // The hour is not padded but the minute is, so 9:05 is shown as "今天 9:05".
                sb.append(hTo);
                sb.append(":");
                if (minTo < 10) {
                    sb.append("0");
                }
                sb.append(minTo);
                return sb.toString();
            } else if (dayMinus == 1) {
                // 昨天
                sb.append("昨天 ");
                sb.append(hTo);
                sb.append(":");
                if (minTo < 10) {
                    sb.append("0");
                }
                sb.append(minTo);
                return sb.toString();
            } else {
                // Other days of the same year drop the year from the format.
                sdf = new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA);
            }
        } else {
            sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        }
        return sdf.format(new Date(expire));
    }

}
