/*
 * Supplies BaseAdapter's count, item and id over a list the caller owns; subclasses provide
 * getView.
 */
package com.garneren.lib.base;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

/** A ListView/GridView adapter over a list; subclasses make the item views. */
public abstract class BaseListAdapter extends BaseAdapter {

    protected Context mContext;
    /**
     * The list is held by reference, so edits to the caller's list show up after
     * notifyDataSetChanged.
     */
    protected List<?> mList;

    public BaseListAdapter(Context context, List<?> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        // A null list shows as empty.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id changes when the list is reordered.
        return position;
    }
}
