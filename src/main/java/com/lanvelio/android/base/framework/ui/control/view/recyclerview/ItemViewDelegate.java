/*
 * Contract for one list item type: the layout to inflate and how to bind an item into it.
 */
package com.lanvelio.android.base.framework.ui.control.view.recyclerview;

import com.chad.library.adapter.base.BaseViewHolder;

/**
 * 一种列表项的布局与数据绑定
 */
public interface ItemViewDelegate<T> {

    int getLayoutId();

    /**
     * @param position 数据位置（不含头部）
     */
    void convert(BaseViewHolder holder, int position, T item);
}
