/*
 * Returns the fixed key under which the scrolling news list is stored.
 */
package com.pingan.smt.cache;

/**
 * The keys under which the smt app keeps its cached data.
 */
public class CacheKeys {

    public static String scrollNewsKey() {
        return "smt_scroll_news";
    }
}
