/*
 * Switches the status bar between dark and light icons through the decor view's system UI flags.
 */
package com.garneren.lib.base.util;

import android.app.Activity;
import android.os.Build;
import android.view.View;

public class StatusBarUtils {

    /** Dark status bar icons on a light bar (API 23+), or light icons again. */
    public static void setStatusBarLightMode(Activity activity, boolean light) {
        // Does nothing before API 23, where this flag does not exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = activity.getWindow().getDecorView();
            int flags = decor.getSystemUiVisibility();
            // Only the light-status-bar bit changes; all other flags already set are kept.
            flags = light ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            decor.setSystemUiVisibility(flags);
        }
    }
}
