/*
 * Callback base that receives a dialog and the index of the selected item.
 */
package com.garneren.lib.widget.dialog;

import android.support.v4.app.DialogFragment;

public abstract class OnSingleChoiceListener<T extends DialogFragment> extends BaseListener{
    public abstract void onSingleChoice(T dialog, int selected);
}
