/*
 * Static wrappers that forward info, debug and error messages with their tag to android.util.Log.
 */
package com.garneren.lib.log;

import android.util.Log;

public class Logger {
    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
