/*
 * Asks the input method to show the keyboard for whichever view has focus at the moment of the
 * call.
 */
package com.garneren.business.moreservice.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtil {

    /** Shows the soft keyboard for the activity's focused view. */
    public static void showKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // With no focused view or no input service, nothing happens, so focus must be requested on
        // the field beforehand.
        if (focus != null && imm != null) {
            // SHOW_IMPLICIT marks the request as not made directly by the user, so the system may
            // decline it.
            imm.showSoftInput(focus, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
