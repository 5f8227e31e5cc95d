/*
 * Converts dp to pixels with the display's density factor.
 */
package com.solrino.core.utils;

import android.content.Context;

/**
 * Density-independent pixels to screen pixels.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel. For 10 dp at density 2.75 that
        // is 27.5 + 0.5 = 28.0, giving 28.
        return (int) (dpValue * scale + 0.5f);
    }
}
