/*
 * Converts a date-time string to epoch milliseconds through DateUtil.parseDate. Empty input, or
 * text DateUtil cannot parse, gives 0.
 */
package com.lanvelio.android.base.framework.uitl.date;

import android.text.TextUtils;

import com.lanvelio.android.base.framework.common.picker.DateUtil;

import java.util.Date;

/**
 * 日期工具
 */
public final class DateUtils {

    private DateUtils() {
    }

    /**
     * "yyyy-MM-dd HH:mm:ss"格式的时间转为毫秒，空或格式不符时为0
     */
    public static long parseTime(String dateTime) {
        if (TextUtils.isEmpty(dateTime)) {
            return 0;
        }
        Date date = DateUtil.parseDate(dateTime);
        // A null Date from DateUtil maps to 0, the same value as empty input, so callers test for
        // 0 to detect failure.
        return date == null ? 0 : date.getTime();
    }
}
