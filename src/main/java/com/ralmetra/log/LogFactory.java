/*
 * A thin wrapper that sends info-level messages straight to Log.i.
 */
package com.ralmetra.log;

import android.util.Log;

/**
 * Log calls of the com.ralmetra classes.
 */
public class LogFactory {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
