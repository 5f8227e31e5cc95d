/*
 * Drag-sortable variant of the delegate adapter. BaseItemDraggableAdapter supplies the dragging,
 * while each view type's layout and binding come from a subclass delegate that is created on first
 * use and cached per view type.
 */
package com.lanvelio.android.base.framework.ui.control.view.recyclerview;

import android.util.SparseArray;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseItemDraggableAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 可拖动排序的列表适配器：每种viewType由createItemDelegate给出一个ItemViewDelegate（布局+绑定）
 */
public abstract class BaseDraggableAdapter<T> extends BaseItemDraggableAdapter<T, BaseViewHolder> {

    private final SparseArray<ItemViewDelegate<T>> delegates = new SparseArray<>();

    public BaseDraggableAdapter() {
        // Layout id 0 is never inflated, because view holders are built from the delegate's layout
        // id.
        super(0, null);
    }

    public BaseDraggableAdapter(List<T> data) {
        super(0, data);
    }

    protected abstract ItemViewDelegate<T> createItemDelegate(int viewType);

    private ItemViewDelegate<T> delegateFor(int viewType) {
        // Cache lookup, so createItemDelegate runs at most once per view type.
        ItemViewDelegate<T> delegate = delegates.get(viewType);
        if (delegate == null) {
            delegate = createItemDelegate(viewType);
            delegates.put(viewType, delegate);
        }
        return delegate;
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, delegateFor(viewType).getLayoutId());
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // Header views are subtracted so that delegates get a data index; layout position 4 with 1
        // header gives 3.
        delegateFor(helper.getItemViewType())
                .convert(helper, helper.getLayoutPosition() - getHeaderLayoutCount(), item);
    }
}
