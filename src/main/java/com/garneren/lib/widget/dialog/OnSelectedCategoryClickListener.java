/*
 * Callback base that receives a dialog and the index of the clicked category.
 */
package com.garneren.lib.widget.dialog;

import android.support.v4.app.DialogFragment;

public abstract class OnSelectedCategoryClickListener<T extends DialogFragment> extends BaseListener{
    public abstract void onCategoryClick(T dialog, int which);
}
