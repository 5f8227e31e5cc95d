/*
 * Sizes a list to the summed height of its child views so it can sit fully expanded inside a
 * scrolling parent, and keeps it from scrolling or catching touches itself. onMeasure lets
 * RecyclerView measure first, then replaces the result with one based on the children currently
 * attached.
 */
package com.solrino.ningxiangconnect.widget;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * RecyclerView嵌套在ScrollView中时，RecyclerView无法完全显示
 * 解决方案
 *
 */

public class ExpandedRecyclerView extends RecyclerView {

    private Context mContext;

    public ExpandedRecyclerView(Context context) {
        this(context, null);
    }

    public ExpandedRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Both constructors disable nested scrolling and store the context.
        setNestedScrollingEnabled(false);
        this.mContext = context;
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        // super runs first so the size below can be based on the children it leaves attached;
        // getDecoratedBoundsWithMargins counts item decorations and margins.
        super.onMeasure(widthSpec, heightSpec);
        Rect rect = new Rect();
        int childCount = getChildCount();
        if (childCount == 0) { // Handle empty list case.
            // With no children, the size comes only from padding and minimum size, bounded by the
            // parent's spec.
            setMeasuredDimension(
                    LayoutManager.chooseSize(widthSpec,
                            getPaddingLeft() + getPaddingRight(),
                            ViewCompat.getMinimumWidth(this)),
                    LayoutManager.chooseSize(heightSpec,
                            getPaddingTop() + getPaddingBottom(),
                            ViewCompat.getMinimumHeight(this)));
        } else if (childCount == 1) { // Handle one-child list case.
            int chosenWidth = LayoutManager.chooseSize(widthSpec,
                    getPaddingLeft() + getPaddingRight(),
                    ViewCompat.getMinimumWidth(this));
            getDecoratedBoundsWithMargins(getChildAt(0), rect);
            // The height is the single child's decorated height, without this view's padding.
            setMeasuredDimension(chosenWidth, rect.height());
        } else { // Handle multi-child list case.
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                getDecoratedBoundsWithMargins(getChildAt(i), rect);
                // Example: three children 100px tall with 8px top and bottom padding give 300 + 16
                // = 316px.
                height = height + rect.height();
            }
            height = height + getPaddingBottom() + getPaddingTop();
            // The width comes from the last child's bounds left in rect.
            setMeasuredDimension(rect.width() + getPaddingLeft()
                    + getPaddingRight(), height);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        super.onInterceptTouchEvent(ev);
        // super still runs so RecyclerView tracks the gesture. Returning false leaves every touch
        // to the children and the parent.
        return false;
    }
}
