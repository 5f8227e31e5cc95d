/*
 * Recycler adapter for one model type. Every row gets its delegate from ViewHolderFactory for the
 * type fixed at construction.
 */
package com.evnedor.android.library.wenzheng.ui.common.component;

import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.ui.common.ViewHolderFactory;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

public class WenZhengMineGuanZhuAdapter extends BaseAdapter<WenZhengInforModel> {
    private int type;


    public WenZhengMineGuanZhuAdapter(int type) {
        this.type = type;
    }

    @Override
    protected ItemViewDelegate<WenZhengInforModel> createItemDelegate(int viewType) {
        // viewType is ignored; every call returns a delegate for the same stored type.
        return ViewHolderFactory.create(type);
    }
}
