/*
 * Sends an error message with its throwable to Android's log at error level, under the given tag.
 */
package com.lanvelio.android.base.framework.uitl.log;

import android.util.Log;

/**
 * 日志
 */
public final class Logger {

    private Logger() {
    }

    public static void error(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
    }
}
