/*
 * Stand-in for BaseRecyclerViewAdapterHelper 2.9's MultiItemEntity (not served by any registry): an item that names
 * its own view type.
 */
package com.chad.library.adapter.base.entity;

public interface MultiItemEntity {
    int getItemType();
}
