package com.fenrenix.push.util;

/**
 * Text checks of the push SDK.
 */
public class StringUtils {

    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }

    /** Whether s is a web address (http or https) that a page may load. */
    public static boolean isValid(String s) {
        return !isEmpty(s) && (s.startsWith("http://") || s.startsWith("https://"));
    }
}
