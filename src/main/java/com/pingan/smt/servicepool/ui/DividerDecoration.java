/*
 * Reserves dividerHeight pixels below every RecyclerView item and paints that gap with a solid
 * color between visible children.
 */
package com.pingan.smt.servicepool.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class DividerDecoration extends RecyclerView.ItemDecoration {
    //画笔
    private Paint dividerPaint = new Paint();
    //分割线高度
    private int dividerHeight ;

    /**
     * bgColor is a color resource id resolved through the context's resources, and height is used
     * directly in pixels.
     */
    public DividerDecoration(Context context,int height,int bgColor) {
        dividerPaint.setColor(context.getResources().getColor(bgColor));
        dividerHeight=height;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        final int childCount = parent.getChildCount();
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();

        // Stops one short of childCount, so the last visible child keeps its bottom offset but
        // gets no painted divider.
        for (int i = 0; i < childCount - 1; i++) {
            final View child = parent.getChildAt(i);

            canvas.drawRect(left, child.getBottom(), right,
                     child.getBottom() + dividerHeight, dividerPaint);
        }


    }
}
