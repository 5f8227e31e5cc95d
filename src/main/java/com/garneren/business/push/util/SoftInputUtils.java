/*
 * Static helpers that show or hide the soft keyboard through InputMethodManager. They work on a
 * given EditText, any View, or whichever view currently has focus in an Activity.
 */
package com.garneren.business.push.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

/**
 * description:输入法的工具类
 *        用来在代码中控制输入法的显示
 */

public class SoftInputUtils {
    /**主动弹出软键盘**/
    public static void showKeyboard(EditText et, Context context) {
        // Calls showSoftInput for et and then toggleSoftInput, both with SHOW_FORCED.
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(et, InputMethodManager.SHOW_FORCED);

        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    /**主动隐藏软键盘**/
    public static void hideKeyboard(EditText et, Context context) {
        InputMethodManager imm = (InputMethodManager) context
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Uses et's window token, so et must be attached to a window. A flag of 0 hides the
        // keyboard however it was shown.
        imm.hideSoftInputFromWindow(
                et.getWindowToken(), 0);

    }


    public static void hideKeyboardFromActivity(Activity activity) {
        // Does nothing for a null activity or when no view has focus, because the window token
        // comes from the focused view.
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager imm = (InputMethodManager)activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // HIDE_NOT_ALWAYS leaves the keyboard up if it was opened with SHOW_FORCED.
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**主动对View显示键盘**/
    public static void showKeyboardForView(Context context, View view) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // The view is focused first, because the input method shows only for the view that has
            // input focus.
            view.requestFocus();
            imm.showSoftInput(view, 0);
        }
    }
}
