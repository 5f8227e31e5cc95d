/*
 * Preset message dialogs built with DialogBuilder; each one shows at once and closes on any
 * button.
 */
package com.lanvelio.android.base.framework.ui.control.dialog;

import android.content.Context;
import android.view.View;

/**
 * 常用提示框
 */
public final class DialogHelper {

    private DialogHelper() {
    }

    /**
     * 只有"确定"的提示
     */
    public static void showTip(Context context, String message) {
        // A null listener still closes the dialog, because DialogBuilder dismisses it before
        // checking the listener.
        DialogBuilder.with(context).message(message).positiveButton("确定", null).show();
    }

    /**
     * 只有"确定"的提示，点"确定"时回调
     */
    public static void showAlert(Context context, String message, View.OnClickListener onConfirm) {
        DialogBuilder.with(context).message(message).positiveButton("确定", onConfirm).show();
    }

    /**
     * 确认框：点"确定"时回调
     */
    public static void showConfirm(Context context, String message, View.OnClickListener onConfirm) {
        // Uses the default confirm label.
        showConfirm(context, message, "确定", onConfirm);
    }

    public static void showConfirm(Context context, String message, String confirmText, View.OnClickListener onConfirm) {
        // The cancel button only closes the dialog.
        DialogBuilder.with(context).message(message).positiveButton(confirmText, onConfirm).negativeButton("取消", null).show();
    }
}
