/*
 * Lists WenZhengInforModel items with one shared row type. The layout and binding always come from
 * ViewHolderFactory for TYPE_INFO, whatever viewType is requested, so every row looks the same.
 */
package com.evnedor.android.library.wenzheng.ui.index.adapter;

import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.ui.common.ViewHolderFactory;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

/**
 * 问政首页的问政/留言列表
 */
public class WzItem1Adapter extends BaseAdapter<WenZhengInforModel> {

    @Override
    protected ItemViewDelegate<WenZhengInforModel> createItemDelegate(int viewType) {
        return ViewHolderFactory.create(ViewHolderFactory.TYPE_INFO);
    }
}
