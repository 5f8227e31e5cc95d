/*
 * Pairs each item with a binder through its type. getItemViewType returns the item's type,
 * onCreateViewHolder inflates that layout id and asks the binder for a holder, and
 * onBindViewHolder looks the binder up again by the item's type to fill the row.
 */
package com.garneren.lib.widget.seriesadapter.base;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A RecyclerView adapter over items of several types: each row is the layout its item type names,
 * made and filled by the binder registered for that type.
 */
public class SeriesAdapter extends RecyclerView.Adapter<BaseHolder> {
    private final AdapterConfig config;
    private final List<SeriesItem> items = new ArrayList<>();

    public SeriesAdapter(AdapterConfig config) {
        this.config = config;
    }

    public List<SeriesItem> getItems() {
        // Returns the live list, so direct edits need a notify call before they show.
        return items;
    }

    public void updateItems(List<? extends SeriesItem> newItems) {
        // Copies before clearing, so passing getItems() itself does not empty the source first.
        List<SeriesItem> copy = new ArrayList<>(newItems);
        items.clear();
        items.addAll(copy);
        notifyDataSetChanged();
    }

    private BaseBinder<?, ?> binder(int type) {
        BaseBinder<?, ?> binder = config.binders.get(type);
        if (binder == null) {
            // Fails fast when an item's type has no binder in the config.
            throw new IllegalStateException("No binder registered for item type " + type);
        }
        return binder;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getItemType();
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
        return binder(viewType).createViewHolder(view);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        SeriesItem item = items.get(position);
        ((BaseBinder<SeriesItem, BaseHolder>) binder(item.getItemType())).bindViewHolder(holder, item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
