/*
 * The static Toast is created on the first call from the application instance, and later calls
 * only change its text. Toast.makeText needs a thread with a Looper, so call this from the main
 * thread.
 */
package com.solrino.ningxiangconnect.util;

import android.widget.Toast;

import com.solrino.ningxiangconnect.base.NingApplication;

/**
 * Short toasts on the application context, for code that has no activity at hand. One Toast is
 * reused, so a new message replaces the one on screen.
 */
public class ToastUtil {
    private static Toast toast;

    public static void showToast(String message) {
        if (toast == null) {
            toast = Toast.makeText(NingApplication.getInstance(), message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        toast.show();
    }
}
