/*
 * Static factory that returns a new BottomMenu for the given context on every call.
 */
package com.lanvelio.android.base.framework.ui.control.dialog;

import android.content.Context;

/**
 * 对话框的创建
 */
public final class DialogFactory {

    private DialogFactory() {
    }

    public static BottomMenu createBottomMenu(Context context) {
        return new BottomMenu(context);
    }
}
