/*
 * Binds BaoliaoModel items to list rows. Every position gets the same view type: -1 when the
 * adapter is built with all set to true, 0 otherwise. ViewHolderRegistry then builds the row
 * delegate for that type.
 */
package com.evnedor.android.library.baoliao.ui.list;

import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

/**
 * 爆料内容列表 adapter
 */
public class BaoliaoListAdapter extends BaseAdapter<BaoliaoModel> {

    /**
     * This is false with the no-argument constructor, which gives view type 0.
     */
    protected boolean all;

    public BaoliaoListAdapter() {
    }

    public BaoliaoListAdapter(boolean all) {
        this.all = all;
    }

    @Override
    protected int getDefItemViewType(int position) {
        return all ? -1 : 0;
    }

    @Override
    protected ItemViewDelegate<BaoliaoModel> createItemDelegate(int viewType) {
        return ViewHolderRegistry.createViewHolder(viewType);
    }

}
