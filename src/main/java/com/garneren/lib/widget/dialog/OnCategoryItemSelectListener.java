/*
 * Callback with the dialog and the chosen item's position, delivered under what code 10.
 */
package com.garneren.lib.widget.dialog;

import android.support.v4.app.DialogFragment;

public abstract class OnCategoryItemSelectListener<T extends DialogFragment> extends BaseListener {
    public abstract void onCategoryItemSelect(T dialog, int position);
}
