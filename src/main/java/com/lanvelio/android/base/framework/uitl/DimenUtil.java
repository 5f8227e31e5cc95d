/*
 * Static helpers that hide the soft keyboard for a view and read dimension and color resources
 * through the application's resources.
 */
package com.lanvelio.android.base.framework.uitl;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.lanvelio.android.base.framework.BaseApplication;

/**
 * 资源尺寸工具
 */
public final class DimenUtil {

    private DimenUtil() {
    }

    /**
     * 收起view所在窗口的输入法
     */
    public static void hideKeyboard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view's window token picks the window whose keyboard is hidden; 0 means no extra
            // hide flags.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 尺寸资源的像素值
     */
    public static int getDimen(int dimenRes) {
        // The pixel offset is truncated to an int.
        return BaseApplication.getInstance().getApplication().getResources().getDimensionPixelOffset(dimenRes);
    }

    /**
     * 颜色资源的值
     */
    public static int getColor(int colorRes) {
        // Read from the application's resources, so activity themes play no part.
        return BaseApplication.getInstance().getApplication().getResources().getColor(colorRes);
    }
}
