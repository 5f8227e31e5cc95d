/*
 * Static wrappers over android.util.Log: each method forwards the tag, the message and, where
 * given, the throwable unchanged to Log.d, Log.w or Log.e.
 */
package com.galnetra.analytics.util;

import android.util.Log;

/**
 * Log output of the analytics SDK, one tag a caller.
 */
public class Logger {

    public static void debug(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void warn(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void warn(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static void error(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
