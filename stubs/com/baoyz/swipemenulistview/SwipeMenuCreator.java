/*
 * Stand-in for SwipeMenuListView 1.3's SwipeMenuCreator (not served by any registry): fills the menu of a list row.
 */
package com.baoyz.swipemenulistview;

public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
