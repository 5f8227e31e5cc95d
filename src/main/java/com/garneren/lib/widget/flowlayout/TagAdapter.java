/*
 * Supplies tag views from a list and lets one listener, the owning TagFlowLayout, rebuild when
 * notified.
 */
package com.garneren.lib.widget.flowlayout;

import android.view.View;

import java.util.List;

/** The tags of a TagFlowLayout: one view per item of the list it holds. */
public abstract class TagAdapter<T> {
    private final List<T> data;
    private Runnable onDataChanged;

    public TagAdapter(List<T> data) {
        this.data = data;
    }

    public int getCount() {
        // A null list counts as empty, so the layout's loop never reaches getItem.
        return data == null ? 0 : data.size();
    }

    public T getItem(int position) {
        return data.get(position);
    }

    public abstract View getView(FlowLayout parent, int position, T t);

    /** Makes the layout build its tags again from the list. */
    public void notifyDataChanged() {
        // Does nothing until a layout has registered itself.
        if (onDataChanged != null) {
            onDataChanged.run();
        }
    }

    public void setOnDataChanged(Runnable onDataChanged) {
        this.onDataChanged = onDataChanged;
    }
}
