/*
 * Item decoration that gives every item the same margins, set in dp and stored in pixels.
 */
package com.lanvelio.android.base.framework.ui.control.view.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 列表项四周的留白（dp）
 */
public class ItemSpaceDecoration extends RecyclerView.ItemDecoration {

    private final Rect space = new Rect();

    public ItemSpaceDecoration(Context context) {
    }

    public void setSpace(Context context, int left, int top, int right, int bottom) {
        float density = context.getResources().getDisplayMetrics().density;
        // Values are converted from dp to pixels and truncated: 5 dp at density 2.75 gives 13 px.
        space.set((int) (left * density), (int) (top * density), (int) (right * density), (int) (bottom * density));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // All margins are zero until setSpace is called.
        outRect.set(space);
    }
}
