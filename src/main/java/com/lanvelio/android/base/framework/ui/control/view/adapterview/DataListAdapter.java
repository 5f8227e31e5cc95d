/*
 * Base ListView adapter that keeps a list of items and recycles rows through a ViewHolder stored
 * as each row view's tag. getView asks getViewType for the position, reuses a recycled row only
 * when its holder has the same type, and otherwise has the subclass create a row; binding is
 * always done by the subclass. The holder caches findViewById results by id.
 */
package com.lanvelio.android.base.framework.ui.control.view.adapterview;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public abstract class DataListAdapter<T> extends BaseAdapter {


    /**
     * Never null, because both constructors substitute an empty ArrayList.
     */
    private List<T> data;

    public DataListAdapter() {
        super();
        if (data == null) {
            data = new ArrayList<T>();
        }
    }

    /**
     * The given list is kept by reference, so the adapter and the caller share it.
     */
    public DataListAdapter(List<T> data) {
        super();
        this.data = data;
        if (data == null) {
            this.data = new ArrayList<T>();
        }
    }

    public List<T> getData2() {
        return data;
    }

    /**
     * Unlike addAll, add, remove and clear do not call notifyDataSetChanged, so the list view
     * refreshes only when the caller calls it.
     */
    public void add(T item) {
        data.add(item);
    }

    public void addAll(List<T> items) {
        data.addAll(items);
        notifyDataSetChanged();
    }


    public void remove(int position) {
        // Out-of-range positions are ignored; remove(3) on a 3-item list does nothing.
        if (position < 0 || position >= data.size()) {
            return;
        }
        data.remove(position);
    }

    public void clear() {
        data.clear();
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public T getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * Subclasses override this to return a type per position; getView only compares it for
     * equality with the type stored in a recycled holder.
     */
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        int viewType = getViewType(position);
        // A recycled row is expected to carry a ViewHolder tag, which the ViewHolder constructor
        // sets.
        if (convertView == null || ((ViewHolder) convertView.getTag()).viewType != viewType) {
            // A new row is made when there is none to reuse or the recycled row was created
            // for a different view type.
            holder = new ViewHolder(createView(parent, parent.getContext(), viewType));
            holder.viewType = viewType;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bindView(holder, position, getItem(position));
        return holder.getContentView();
    }

    protected abstract View createView(ViewGroup parent, Context context, int viewType);

    protected abstract void bindView(ViewHolder holder, int position, T t);


    public static class ViewHolder {

        private View contentView;

        private SparseArray<View> viewCache;

        private int viewType;

        public ViewHolder(View contentView) {
            this.viewCache = new SparseArray<>();
            this.contentView = contentView;
            // Tagging the row with its holder is what lets getView find the holder again when the
            // row comes back for reuse.
            this.contentView.setTag(this);
        }

        /**
         * A null result from findViewById is stored too, but since get then returns null again the
         * search repeats; the unchecked cast means a wrong target type fails where the result is
         * used.
         */
        public <T extends View> T getView(int id) {
            View view = viewCache.get(id);
            if (view == null) {
                view = contentView.findViewById(id);
                viewCache.put(id, view);
            }
            return (T) view;
        }

        public View getContentView() {
            return contentView;
        }

        public ImageView getImageView(int id) {
            return (ImageView) getView(id);
        }

        public void setText(int id, String s) {
            TextView textView = getView(id);
            textView.setText(s);

        }
    }


}
