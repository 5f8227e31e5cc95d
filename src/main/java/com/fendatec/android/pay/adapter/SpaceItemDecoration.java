/*
 * Adds a fixed bottom offset under every row, the last row included, and no space on the other
 * sides.
 */
package com.fendatec.android.pay.adapter;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves space pixels below each row.
 */
public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;

    public SpaceItemDecoration(int space) {
        this.space = space;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set; the other sides stay as RecyclerView passes them in.
        outRect.bottom = space;
    }
}
