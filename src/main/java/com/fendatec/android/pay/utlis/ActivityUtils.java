/*
 * Both methods change the given activity's window in place.
 */
package com.fendatec.android.pay.utlis;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.WindowManager;

/**
 * Window set-up of the pay screens.
 */
public class ActivityUtils {

    /** Order screens: a white status bar, and the keyboard resizes the screen. */
    public static void setupWindow(Activity activity) {
        initStatusBar(activity);
        // ADJUST_RESIZE shrinks the window above the keyboard so input fields stay visible.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public static void initStatusBar(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // setStatusBarColor takes effect only with this flag. Below API 21 both calls are
            // skipped, so the status bar keeps its default colour.
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            activity.getWindow().setStatusBarColor(Color.WHITE);
        }
    }
}
