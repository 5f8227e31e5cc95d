/*
 * Shows politics info rows: every view type gets the info delegate from ViewHolderFactory, so the
 * list has a single row layout.
 */
package com.evnedor.android.library.wenzheng.ui.common;

import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

/**
 * 问政信息列表
 */
public class WenZhengListAdapter extends BaseAdapter<WenZhengInforModel> {

    @Override
    protected ItemViewDelegate<WenZhengInforModel> createItemDelegate(int viewType) {
        // viewType is ignored, and a new delegate is built on each call.
        return ViewHolderFactory.create(ViewHolderFactory.TYPE_INFO);
    }
}
