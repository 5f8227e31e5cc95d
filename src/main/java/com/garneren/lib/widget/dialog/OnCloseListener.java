/*
 * Callback run with the dialog when it is closed; its what code is 3.
 */
package com.garneren.lib.widget.dialog;

import android.support.v4.app.DialogFragment;

public abstract class OnCloseListener<T extends DialogFragment> extends BaseListener {
    public abstract void onClose(T dialog);
}
