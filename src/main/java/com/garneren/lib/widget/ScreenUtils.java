/*
 * Reads the screen's size and density from the display metrics.
 */
package com.garneren.lib.widget;

import android.content.Context;
import android.content.res.Resources;

/** The screen's size and density. */
public class ScreenUtils {

    /**
     * The variants without a Context use system resources, which describe the whole display and
     * can differ from a Context's own metrics.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static float getDensity() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
