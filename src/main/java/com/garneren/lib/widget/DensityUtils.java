/*
 * Converts dp and sp to whole pixels, adding 0.5 before truncating so the result rounds: 10dp at
 * density 2.75 is 27.5 + 0.5, which gives 28px.
 */
package com.garneren.lib.widget;

import android.content.Context;
import android.content.res.Resources;

/** dp and sp to pixels on the system's display, and the screen width. */
public class DensityUtils {

    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static int dip2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * scaledDensity includes the user's font scale, so sp results grow with the system font size.
     */
    public static int sp2px(float sp) {
        return (int) (sp * Resources.getSystem().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
