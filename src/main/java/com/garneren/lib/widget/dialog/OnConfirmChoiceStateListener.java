/*
 * Callback with the dialog and a checked state when the dialog is confirmed.
 */
package com.garneren.lib.widget.dialog;

import android.support.v4.app.DialogFragment;

public abstract class OnConfirmChoiceStateListener<T extends DialogFragment> extends BaseListener {
    public abstract void onConfirmChoiceState(T dialog, boolean checked);
}
