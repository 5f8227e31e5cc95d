/*
 * Null and zero-length both count as empty; a string of spaces does not.
 */
package com.garneren.lib.search.util;

public class StringUtils {
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
