package com.garneren.lib.widget.seriesadapter.base;

/** One row of a SeriesAdapter; its type is the layout id its binder inflates. */
public interface SeriesItem {
    int getItemType();
}
