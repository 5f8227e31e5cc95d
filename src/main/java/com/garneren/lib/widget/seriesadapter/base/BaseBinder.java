/*
 * One binder per row type: createViewHolder wraps the inflated view, and bindViewHolder fills it
 * for each item.
 */
package com.garneren.lib.widget.seriesadapter.base;

import android.view.View;

/** Makes and fills the rows of one item type: type() is the layout id inflated for the row. */
public abstract class BaseBinder<I extends SeriesItem, H extends BaseHolder> {

    public abstract int type();

    public abstract H createViewHolder(View v);

    public abstract void bindViewHolder(H holder, I item);
}
