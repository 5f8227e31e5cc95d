/*
 * Static shortcuts that build a ReplyDialog for an Activity and show it in one chain; each call
 * creates a new dialog. The text given as the title goes into the title view, so showAlert shows
 * its msg as the title with no message line.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import android.app.Activity;
import android.view.View;

public class ReplyDialogs {
    public static ReplyDialog createDialog(Activity activity) {
        return new ReplyDialog(activity).build();
    }

    /**
     * Because a positive button is set, show() displays only that button, with no divider.
     */
    public static void showAlert(Activity activity, String msg) {
        createDialog(activity).setTitle(msg).setPositiveButton("确定", null).show();
    }

    public static void showWithText(Activity activity, String title, String text) {
        createDialog(activity).setTitle(title).setPositiveButton(text, null).show();
    }

    public static void showWithButton(Activity activity, String title, String text, View.OnClickListener listener) {
        createDialog(activity).setTitle(title).setPositiveButton(text, listener).show();
    }

    public static void showWithConfirm(Activity activity, String title, View.OnClickListener listener) {
        showWithButton(activity, title, "确定", listener);
    }

    /**
     * The cancel button gets a null listener, so ReplyDialog makes it dismiss on click whatever
     * autoDismiss holds.
     */
    public static void showWithCancel(Activity activity, String title, String text, View.OnClickListener listener) {
        showWithButtons(activity, title, text, listener, "取消", null);
    }

    /**
     * Both buttons are set, so show() displays them together with the divider between them.
     */
    public static void showWithButtons(Activity activity, String title, String text, View.OnClickListener listener, String text2, View.OnClickListener listener2) {
        createDialog(activity).setTitle(title).setPositiveButton(text, listener).setNegativeButton(text2, listener2).show();
    }
}
