/*
 * Converts dp to pixels, rounded to the nearest whole pixel.
 */
package com.solrino.ningxiangconnect.util;

import android.content.Context;

/**
 * Converts dp to pixels for the screen's density.
 */
public class DensityUtil {
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5f rounds before truncation: 3dp at density 1.5 gives 4.5 + 0.5, which becomes
        // 5.
        return (int) (dpValue * scale + 0.5f);
    }
}
