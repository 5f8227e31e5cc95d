/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9's BaseItemDraggableAdapter (not served by any registry): a
 * BaseQuickAdapter whose items can be dragged to another place through an ItemTouchHelper; a move swaps the items
 * in the data list.
 */
package com.chad.library.adapter.base;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.MotionEvent;
import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * Starts a drag from a long press or from a touch on each bound item, and moves items in mData by
 * swapping neighbours. Unlike the library, it has no swipe support and no OnItemDragListener, so
 * nothing is told when a drag starts, moves or ends.
 */
public abstract class BaseItemDraggableAdapter<T, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {
    protected ItemTouchHelper mItemTouchHelper;
    protected int mToggleViewId;
    protected boolean mDragOnLongPress = true;
    protected boolean itemDragEnabled;

    public BaseItemDraggableAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    public BaseItemDraggableAdapter(List<T> data) {
        super(data);
    }

    /** A long press (dragOnLongPress) or a touch on the view toggleViewId (0: the whole item) starts a drag. */
    public void enableDragItem(ItemTouchHelper itemTouchHelper, int toggleViewId, boolean dragOnLongPress) {
        itemDragEnabled = true;
        mItemTouchHelper = itemTouchHelper;
        mToggleViewId = toggleViewId;
        mDragOnLongPress = dragOnLongPress;
    }

    public void disableDragItem() {
        itemDragEnabled = false;
        mItemTouchHelper = null;
    }

    public boolean isItemDraggable() {
        return itemDragEnabled;
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        super.onBindViewHolder(holder, position);
        int type = holder.getItemViewType();
        if (mItemTouchHelper == null || !itemDragEnabled || type == HEADER_VIEW || type == LOADING_VIEW) {
            return;
        }
        View toggle = mToggleViewId != 0 ? holder.getView(mToggleViewId) : null;
        if (toggle == null) {
            toggle = holder.itemView;
        }
        if (mDragOnLongPress) {
            toggle.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (itemDragEnabled && mItemTouchHelper != null) {
                        mItemTouchHelper.startDrag(holder);
                    }
                    return true;
                }
            });
        } else {
            toggle.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    if (event.getActionMasked() == MotionEvent.ACTION_DOWN && itemDragEnabled && mItemTouchHelper != null) {
                        mItemTouchHelper.startDrag(holder);
                        return true;
                    }
                    return false;
                }
            });
        }
    }

    public int getViewHolderPosition(RecyclerView.ViewHolder viewHolder) {
        return viewHolder.getAdapterPosition() - getHeaderLayoutCount();
    }

    /** Moves the dragged item from source's place to target's, one swap at a time. */
    public void onItemDragMoving(RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        int from = getViewHolderPosition(source);
        int to = getViewHolderPosition(target);
        if (!inRange(from) || !inRange(to)) {
            return;
        }
        if (from < to) {
            for (int i = from; i < to; i++) {
                Collections.swap(mData, i, i + 1);
            }
        } else {
            for (int i = from; i > to; i--) {
                Collections.swap(mData, i, i - 1);
            }
        }
        notifyItemMoved(source.getAdapterPosition(), target.getAdapterPosition());
    }

    private boolean inRange(int position) {
        return position >= 0 && position < mData.size();
    }
}
