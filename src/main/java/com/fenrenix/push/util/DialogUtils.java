package com.fenrenix.push.util;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * Dialogs of the push SDK's pages.
 */
public class DialogUtils {

    /** Shows a spinning "loading" dialog over activity; the caller dismisses it. */
    public static ProgressDialog showProgress(Activity activity) {
        return ProgressDialog.show(activity, null, "正在加载...", true, true);
    }
}
