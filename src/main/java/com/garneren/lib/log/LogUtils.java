/*
 * Thin static wrapper that forwards debug messages to android.util.Log.
 */
package com.garneren.lib.log;

import android.util.Log;

public class LogUtils {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
