/*
 * A plain dialog whose only content is an indeterminate ProgressBar.
 */
package com.garneren.lib.base.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/** A spinner over the screen while something runs. */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }

    /** Whether back and a touch outside close it. */
    public void setDismissible(boolean dismissible) {
        // Back and an outside touch are set together, so the dialog is either dismissible both
        // ways or closes only from code.
        setCancelable(dismissible);
        setCanceledOnTouchOutside(dismissible);
    }
}
