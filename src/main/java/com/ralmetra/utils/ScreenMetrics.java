/*
 * Caches the screen size in a process-wide instance. The first call reads the display metrics, and
 * width and height stay fixed after that.
 */
package com.ralmetra.utils;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * The screen's size in pixels, read once from the display metrics.
 */
public class ScreenMetrics {

    private static ScreenMetrics instance;

    public final int width;
    public final int height;

    private ScreenMetrics(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
    }

    public static synchronized ScreenMetrics instance(Context context) {
        if (instance == null) {
            // The application context is used so the cached object holds no activity. Later calls
            // ignore their context.
            instance = new ScreenMetrics(context.getApplicationContext());
        }
        return instance;
    }
}
