/*
 * Parses numbers from text leniently, falling back to a default on null, empty or malformed input.
 * Also maps null to an empty string and checks phone number shape.
 */
package com.lanvelio.android.base.framework.uitl;

import android.text.TextUtils;

/**
 * 字符串工具
 */
public final class StringUtils {

    private StringUtils() {
    }

    /**
     * 解析整数，空或非数字时返回0
     */
    public static int parseInt(String value) {
        return parseInt(value, 0);
    }

    public static int parseInt(String value, int defaultValue) {
        if (TextUtils.isEmpty(value)) {
            return defaultValue;
        }
        try {
            // Surrounding whitespace is trimmed first, so " 42 " gives 42. "4.2", "abc" or a value
            // beyond int range throws NumberFormatException and yields defaultValue.
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return defaultValue;
        }
    }

    public static long parseLong(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0L;
        }
        try {
            // Same rules as parseInt, with 0 as the fixed fallback.
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public static double parseDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return 0d;
        }
        try {
            // Double.parseDouble also accepts forms such as "1e3" and "NaN", which pass through as
            // numbers.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0d;
        }
    }

    /**
     * null为空串
     */
    public static String nullToEmpty(String value) {
        return value == null ? "" : value;
    }

    /**
     * 中国大陆手机号：1开头的11位数字
     */
    public static boolean isPhoneNumber(String value) {
        // matches tests the whole string, so "12345678901" passes while "+8612345678901" or a
        // number with spaces does not.
        return value != null && value.matches("1\\d{10}");
    }
}
