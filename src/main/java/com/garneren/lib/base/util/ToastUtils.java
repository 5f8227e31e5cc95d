/*
 * Shows short toasts with the platform application context, and silently skips when there is no
 * context or no text.
 */
package com.garneren.lib.base.util;

import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.widget.Toast;

import com.garneren.lib.base.AppProxy;

public class ToastUtils {

    public static void toastMsg(String msg) {
        // Null or empty text, or an AppProxy that has not been initialised, shows nothing.
        if (!TextUtils.isEmpty(msg) && AppProxy.getInstance().getContext() != null) {
            Toast.makeText(AppProxy.getInstance().getContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public static void toastMsgRes(@StringRes int resId) {
        if (AppProxy.getInstance().getContext() != null) {
            // An empty string resource also shows nothing, through toastMsg's check.
            toastMsg(AppProxy.getInstance().getContext().getString(resId));
        }
    }

    public static void showToast(@StringRes int resId) {
        toastMsgRes(resId);
    }
}
