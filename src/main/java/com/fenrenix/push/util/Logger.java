/*
 * Gates all of the library's logging to android.util.Log behind one static switch that starts off,
 * so nothing is written until setEnabled(true) is called. Every level method also drops null or
 * empty messages.
 */
package com.fenrenix.push.util;

import android.util.Log;

public class Logger {
    // 写以下两个静态函数,用于控制调试类型
    private static boolean enabled = false;

    public static void setEnabled(boolean needTrace) {
        enabled = needTrace;
    }

    public static boolean isEnabled() {
        return enabled;
    }

    public static void debug(String tag, String msg) {
        if (enabled && !StringUtils.isEmpty(msg)) {
            Log.d(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        if (enabled && !StringUtils.isEmpty(msg)) {
            Log.e(tag, msg);
        }
    }

    public static void errorWithThrowable(String tag, String msg, Throwable tr) {
        if (enabled && !StringUtils.isEmpty(msg)) {
            Log.e(tag, msg, tr);
        }
    }

    public static void info(String tag, String msg) {
        if (enabled && !StringUtils.isEmpty(msg)) {
            Log.i(tag, msg);
        }
    }

    public static void warn(String tag, String msg) {
        if (enabled && !StringUtils.isEmpty(msg)) {
            Log.w(tag, msg);
        }
    }

}
