/*
 * Lists question models in a recycler view, using the shared politics item delegate for every row.
 */
package com.evnedor.android.library.modules.ui.affairs.module;

import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.evnedor.android.library.wenzheng.ui.common.component.PoliticsItemProvider;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

/**
 * 问政列表（标题与审核时间）
 */
public class ZhengwuAdapter extends BaseAdapter<PoliticsInfoModel> {

    @Override
    protected ItemViewDelegate<PoliticsInfoModel> createItemDelegate(int viewType) {
        // viewType is ignored, so no row ever gets a different delegate.
        return new PoliticsItemProvider();
    }
}
