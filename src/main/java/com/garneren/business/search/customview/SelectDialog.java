/*
 * A preset confirmation dialog: the constructor fixes the message, the cancel label and the delete
 * label, and everything else comes from HybridEHSelectDialog.
 */
package com.garneren.business.search.customview;

import android.content.Context;

import com.garneren.lib.hybrid.eh.widget.HybridEHSelectDialog;

/** Asks whether to delete the search history. */
public class SelectDialog extends HybridEHSelectDialog {

    public SelectDialog(Context context) {
        super(context);
        setmTvContext("确定删除全部历史记录？");
        setCancelText("取消");
        setConfirmText("删除");
    }
}
