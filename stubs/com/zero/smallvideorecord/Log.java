/*
 * Stand-in for small-video-record 2.0's Log (not served by any registry): android.util.Log, with debug lines only
 * when JianXiCamera was initialised in debug mode.
 */
package com.zero.smallvideorecord;

public class Log {
    private Log() {
    }

    public static void d(String tag, String msg) {
        if (JianXiCamera.isDebug()) {
            android.util.Log.d(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }
}
