/*
 * Drives drag-to-reorder for the MoreServiceAdapter list. A long press starts a drag,
 * getMovementFlags decides which holders may move and in which directions, and onMove hands each
 * step to adapter.moveItem, which reorders the backing list and notifies the view. The fixed
 * service reported by adapter.isFixedItem can neither be lifted nor be a drop target, so it keeps
 * its place. Swiping is never offered.
 */
package com.garneren.business.moreservice.all;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.Log;

import com.garneren.business.moreservice.helper.ItemTouch;

class DragCallback extends ItemTouch.Callback {
    /**
     * The same adapter that the caller passes in; both the fixed-item checks and the moves go
     * through it.
     */
    private MoreServiceAdapter adapter;

    public DragCallback(MoreServiceAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return true;
    }

    @Override
    public boolean canDropOver(RecyclerView recyclerView, RecyclerView.ViewHolder current, RecyclerView.ViewHolder target) {
        // The tag read here is the adapter position that MoreServiceAdapter.bindItem stores on
        // every item view, unboxed from Integer.
        if (target instanceof MoreServiceAdapter.ItemViewHolder) {
            int position = (int) ((MoreServiceAdapter.ItemViewHolder)target).itemView.getTag();
            boolean fixed = adapter.isFixedItem(position);
            if (fixed){
                return false;
            }
        }
        return super.canDropOver(recyclerView, current, target);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        int dragFlags = getDragFlags(recyclerView);
        int position = viewHolder.getPosition();
        // A fixed item gets no drag flags at all, so it can never be picked up; every other item
        // keeps the directions from getDragFlags.
        if (adapter.isFixedItem(position)){
            dragFlags = 0;
        }
        // Swipe flags are zero, which is why onSwiped is left empty.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder source, RecyclerView.ViewHolder target) {
        // Returning true reports the move as done; by then the adapter has already reordered its
        // list and called notifyItemMoved.
        adapter.moveItem(source.getAdapterPosition(), target.getAdapterPosition());
        Log.v("position", source.getAdapterPosition()+","+target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (viewHolder != null) {
            Log.d("376hxc onSelected  ", "oldPosition=" + viewHolder.getOldPosition() + " position=" +
                    viewHolder.getPosition() + " adapterPosition=" +
                    viewHolder.getAdapterPosition() +
                    " actionState=" + actionState);
        } else {
            Log.d("376hxc onSelected  ", "null");
        }
        super.onSelectedChanged(viewHolder, actionState);
    }


    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        if (viewHolder != null) {
            Log.d("376hxc clearView ", "oldPosition=" + viewHolder.getOldPosition() + " position=" +
                    viewHolder.getPosition() + " adapterPosition=" +
                    viewHolder.getAdapterPosition());
        }
        
        if (viewHolder instanceof MoreServiceAdapter.ItemViewHolder){
            adapter.isFixedItem(viewHolder.getPosition());
        }
    }

    private int getDragFlags(RecyclerView recyclerView) {
        int dragFlags;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Grids can reorder across columns, so they get all four directions; any other layout
        // manager, such as a vertical list, gets up and down only.
        if (layoutManager instanceof GridLayoutManager
                || layoutManager instanceof StaggeredGridLayoutManager) {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        } else {
            dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        }
        return dragFlags;
    }
}
