/*
 * Converts density-independent pixels to whole pixels for layout code.
 */
package com.garneren.business.moreservice.util;

import android.content.Context;

public class DimenUtil {

    public static int dip2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds the result: 10dp at density 2.75 gives 27.5 + 0.5 = 28
        // pixels.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
