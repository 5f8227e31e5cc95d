/*
 * Callback base that receives a dialog and the positions of every item chosen in it.
 */
package com.garneren.lib.widget.dialog;

import android.support.v4.app.DialogFragment;

import java.util.List;

public abstract class OnMultiChoiceListener<T extends DialogFragment> extends BaseListener{
    public abstract void onMultiChoice(T dialog, List<Integer> clicked);
}
