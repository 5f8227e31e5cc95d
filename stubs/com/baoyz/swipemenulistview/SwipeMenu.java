/*
 * Stand-in for SwipeMenuListView 1.3's SwipeMenu (not served by any registry): the buttons of one list row's swipe
 * menu, in the order they were added, and the row's view type.
 */
package com.baoyz.swipemenulistview;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    private final List<SwipeMenuItem> items = new ArrayList<>();
    private int viewType;

    /**
     * The context is dropped here, while the library's SwipeMenu keeps it for getContext.
     */
    public SwipeMenu(Context context) {
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }

    public List<SwipeMenuItem> getMenuItems() {
        return items;
    }

    public SwipeMenuItem getMenuItem(int index) {
        return items.get(index);
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }
}
