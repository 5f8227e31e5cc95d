/*
 * LinearLayoutManager that can turn off vertical scrolling and that catches index-out-of-bounds
 * errors thrown while laying out children.
 */
package com.lanvelio.android.base.framework.ui.control.view.recyclerview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

/**
 * 纵向LinearLayoutManager，可禁止滚动；吞掉数据变化过快时RecyclerView抛出的越界异常
 */
public class LinearLayoutManagerWrapper extends LinearLayoutManager {

    private boolean scrollEnabled = true;

    public LinearLayoutManagerWrapper(Context context) {
        super(context);
    }

    public LinearLayoutManagerWrapper(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // Only vertical scrolling is affected; a horizontal orientation already gets false from
        // the parent.
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // A caught exception is only printed, and this layout pass stops where it failed
            // instead of crashing the app.
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
