/*
 * Stand-in for small-video-record 2.0's JianXiCamera (not served by any registry): the recorder's settings, the
 * folder where recorded and compressed videos go, and the debug switch that its Log follows.
 */
package com.zero.smallvideorecord;

public class JianXiCamera {
    private static String sVideoCachePath;
    private static boolean sDebug;

    private JianXiCamera() {
    }

    public static void setVideoCachePath(String path) {
        sVideoCachePath = path;
    }

    public static String getVideoCachePath() {
        return sVideoCachePath;
    }

    /** debug: the recorder's Log also writes debug lines. logPath is not used (no log file). */
    public static void initialize(boolean debug, String logPath) {
        sDebug = debug;
    }

    static boolean isDebug() {
        return sDebug;
    }
}
