/*
 * Shows short toasts through the application context and skips empty messages.
 */
package com.lanvelio.android.base.framework.ui.control.toast;

import android.text.TextUtils;
import android.widget.Toast;

import com.lanvelio.android.base.framework.BaseApplication;

/**
 * 提示工具
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(String message) {
        // Returns without showing anything if the text is null or empty or there is no application
        // yet.
        if (TextUtils.isEmpty(message) || BaseApplication.getInstance().getApplication() == null) {
            return;
        }
        Toast.makeText(BaseApplication.getInstance().getApplication(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showSuccess(String message) {
        // Same as show; success and error toasts look no different.
        show(message);
    }

    public static void showError(String message) {
        show(message);
    }
}
