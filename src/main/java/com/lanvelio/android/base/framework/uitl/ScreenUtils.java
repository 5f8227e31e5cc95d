/*
 * Converts dp and sp to pixels and reports the screen size in pixels, all from the context's
 * current display metrics.
 */
package com.lanvelio.android.base.framework.uitl;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * 屏幕尺寸工具
 */
public final class ScreenUtils {

    private ScreenUtils() {
    }

    /**
     * @return {宽, 高}，单位像素
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive input to the nearest pixel: 3dp at
        // density 1.5 gives 4.5 + 0.5 = 5px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int sp2px(Context context, float sp) {
        // scaledDensity also carries the user's font size setting, so the same value can give more
        // pixels as sp than as dp.
        return (int) (sp * context.getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }
}
