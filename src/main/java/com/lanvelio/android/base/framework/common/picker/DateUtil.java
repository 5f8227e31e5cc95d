package com.lanvelio.android.base.framework.common.picker;

import android.support.annotation.NonNull;
import android.text.format.DateUtils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Extends Android's DateUtils, so its static helpers can also be reached through this class name.
 */
public class DateUtil extends DateUtils {

    /**
     * 时间单位
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface TimeUnit2 {
    }

    // 时间单位: 秒
    public static final int SECONDS = 0;
    // 时间单位: 分
    public static final int MINUTES = 1;
    // 时间单位: 小时
    public static final int HOURS = 2;
    // 时间单位: 天
    public static final int DAYS = 3;

    /**
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return 两个日期相差时间中的秒数部分
     */
    public static long diffSeconds(Date startDate, Date endDate) {
        return diffByUnit(startDate, endDate, SECONDS);
    }

    /**
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return 两个日期相差时间中的分钟数部分
     */
    public static long diffMinutes(Date startDate, Date endDate) {
        return diffByUnit(startDate, endDate, MINUTES);
    }

    /**
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return 两个日期相差时间中的小时数部分
     */
    public static long diffHours(Date startDate, Date endDate) {
        return diffByUnit(startDate, endDate, HOURS);
    }

    /**
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return 两个日期相差的天数
     */
    public static long diffDays(Date startDate, Date endDate) {
        return diffByUnit(startDate, endDate, DAYS);
    }

    /**
     * @param startDate 开始时间戳
     * @param endDate   结束时间戳
     * @return 两个日期相差时间中的秒数部分
     */
    public static long diffSecondsMillis(long startDate, long endDate) {
        return diffByUnit(startDate, endDate, SECONDS);
    }

    /**
     * @param startDate 开始时间戳
     * @param endDate   结束时间戳
     * @return 两个日期相差时间中的分钟数部分
     */
    public static long diffMinutesMillis(long startDate, long endDate) {
        return diffByUnit(startDate, endDate, MINUTES);
    }

    /**
     * @param startMillis 开始时间戳
     * @param endMillis   结束时间戳
     * @return 两个日期相差时间中的小时数部分
     */
    public static long diffHoursMillis(long startMillis, long endMillis) {
        return diffByUnit(startMillis, endMillis, HOURS);
    }

    /**
     * @param startMillis 开始时间戳
     * @param endMillis   结束时间戳
     * @return 两个日期相差的天数
     */
    public static long diffDaysMillis(long startMillis, long endMillis) {
        return diffByUnit(startMillis, endMillis, DAYS);
    }

    /**
     * 计算两个时间差，返回的是的什么 d天、HH小时、mm分钟、ss秒 (将毫秒数转化为时间)
     *
     * @param startMillis 开始时间的时间戳
     * @param endMillis   结束时间的时间戳
     * @param unit        要获取的时间单位
     * @return long
     */
    public static long diffByUnit(long startMillis, long endMillis,
                                  @TimeUnit2 int unit) {
        return diffByUnit(new Date(startMillis), new Date(endMillis), unit);
    }

    /**
     * 计算两个时间差，返回的是的什么 d天、HH小时、mm分钟、ss秒 (将毫秒数转化为时间)
     *
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @param unit      要获取的时间单位
     * @return long
     */
    public static long diffByUnit(Date startDate, Date endDate,
                                  @TimeUnit2 int unit) {
        // Returns one component of the difference, not the total. For 90,061,000 ms (1 d 1 h 1 min
        // 1 s), HOURS gives 1, not 25. SECONDS and any unknown unit fall through to the seconds
        // part.
        long[] diffPartTime = computeDiffParts(startDate, endDate);
        long res;
        if (unit == MINUTES) {
            res = diffPartTime[2];
        } else if (unit == HOURS) {
            res = diffPartTime[1];
        } else if (unit == DAYS) {
            res = diffPartTime[0];
        } else {
            res = diffPartTime[3];
        }
        return res;
    }

    /**
     * @param startDate 开始时间
     * @param endDate   结束时间
     * @return long[0] = days, long[1] = hours, long[2] = minutes, long[3] =
     * seconds
     */
    private static long[] computeDiffParts(Date startDate, Date endDate) {
        // This is negative when endDate is before startDate. Every part then comes out negative
        // too, because Java division truncates toward zero.
        long diff = endDate.getTime() - startDate.getTime();// 这样得到的差值是毫秒级别
        return splitMillis(diff);
    }

    private static long[] splitMillis(long diffMillis) {
        long[] diffPartTime = new long[4]; // long[] diffPartTime =
        // [days,hours,minutes,seconds]
        long sec = 1000, min = sec * 60, hour = min * 60, day = hour * 24;

        // Example: 90,061,000 ms gives 1 day, 3,661,000 → 1 hour, 61,000 → 1 minute, 1,000 → 1
        // second. Milliseconds under one second are dropped.
        diffPartTime[0] = diffMillis / day;
        diffPartTime[1] = (diffMillis % day) / hour;
        diffPartTime[2] = (diffMillis % day % hour) / min;
        diffPartTime[3] = (diffMillis % day % hour % min) / sec;
        return diffPartTime;
    }

    /**
     * 获取月份天数
     */
    public static int getDaysInMonth(int month) {
        // Year 0 takes the year-unknown branch, so February gives 29.
        return getDaysInMonthOfYear(0, month);
    }

    /**
     * 获取年份中月份的天数
     */
    public static int getDaysInMonthOfYear(int year, int month) {
        String[] m31 = {"1", "3", "5", "7", "8", "10", "12"};
        String[] m30 = {"4", "6", "9", "11"};
        List<String> _m31 = Arrays.asList(m31);
        List<String> _m30 = Arrays.asList(m30);
        // Months are matched as strings. Any value not in either list, not only 2, takes the
        // February branch.
        if (_m31.contains(String.valueOf(month))) {
            return 31;
        } else if (_m30.contains(String.valueOf(month))) {
            return 30;
        } else {
            // With no real year, 29 is returned so the 29th can still be offered.
            if (year <= 0) {
                return 29;
            }
            // 闰年
            if (year % 4 == 0 && year % 100 != 0 || year % 400 == 0) {
                return 29;
            } else {
                return 28;
            }
        }
    }

    /**
     * 不足2位补0，如果数字大于等于10，直接转化为String类型<br/>
     *
     * @param number 输入0~99之间的整数
     * @return 字符串
     */
    @NonNull
    public static String padTwoDigits(int number) {
        // 0–9 become "00"–"09". Larger numbers keep all their digits.
        return (number < 10) ? ("0" + number) : (Integer.toString(number));
    }

    /**
     * 使用int的parseInt方法，忽略了以0开头的时间
     *
     * @param numberString 可能以零打头的时间字符串
     * @return 异常时返回0，否则返回解析结果
     */
    public static int parseIntIgnoreZero(@NonNull String numberString) {
        try {
            // Only one leading zero is removed, so "08" → 8. "0" and non-numeric input reach the
            // catch and return 0.
            return Integer.parseInt(numberString.startsWith("0") ? numberString.substring(1) : numberString);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * 判断日期是否是今天
     */
    public static boolean isToday(Date date) {
        // Null is rejected with an explicit message rather than failing later inside Calendar.
        if (date == null)
            throw new IllegalArgumentException("date is null");
        Calendar today = Calendar.getInstance();
        Calendar target = Calendar.getInstance();
        target.setTime(date);
        // ERA is compared as well as YEAR, so equal year numbers in different eras don't match.
        // Both calendars use the default time zone.
        return today.get(Calendar.ERA) == target.get(Calendar.ERA)
                && today.get(Calendar.YEAR) == target.get(Calendar.YEAR)
                && today.get(Calendar.DAY_OF_YEAR) == target.get(Calendar.DAY_OF_YEAR);
    }

    public static Date parseDateWithFormat(String dateTime, String format) {
        try {
            // A new SimpleDateFormat is made on each call because the class is not thread-safe.
            // Returns null when parsing fails, so callers must check.
            SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.PRC);
            Date date = sdf.parse(dateTime);
            return new Date(date.getTime());
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDate(String dateTime) {
        // Input must match this 24-hour pattern exactly, otherwise the result is null.
        return parseDateWithFormat(dateTime, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * @param date    要格式化的日期
     * @param pattern 指定格式化之后的样式
     */
    public static String formatDate(Date date, String pattern) {
        SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.PRC);
        return sdf.format(date);
    }

    public static String formatNow(String pattern) {
        // Locale.CHINA only picks the calendar locale. The instant is always the current time.
        return formatDate(Calendar.getInstance(Locale.CHINA).getTime(), pattern);
    }
}
