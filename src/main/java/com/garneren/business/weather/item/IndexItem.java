/*
 * Wraps the living-index tiles into one row of the outer list. The holder builds a nested
 * RecyclerView in a three-column grid whose SeriesAdapter is configured with the IndexChildItem
 * binder alone. Each bind swaps in the item's tiles and redraws them.
 */
package com.garneren.business.weather.item;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.garneren.business.weather.R;
import com.garneren.lib.widget.seriesadapter.base.AdapterConfig;
import com.garneren.lib.widget.seriesadapter.base.BaseBinder;
import com.garneren.lib.widget.seriesadapter.base.BaseHolder;
import com.garneren.lib.widget.seriesadapter.base.BaseItem;
import com.garneren.lib.widget.seriesadapter.base.SeriesAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 生活指数item
 *
 */
public class IndexItem extends BaseItem {

    static final int layoutRes = R.layout.weather_item_index;
    /**
     * Filled by copying the constructor's list, so the caller can reuse or change its own list
     * afterwards.
     */
    private List<BaseItem> items = new ArrayList<>();

    public IndexItem(List<BaseItem> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getItemType() {
        return layoutRes;
    }

    public static final class IndexViewHolder extends BaseHolder {

        RecyclerView recyclerView;

        public SeriesAdapter adapter;

        public IndexViewHolder(View v) {
            super(v);

            recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
            recyclerView.setHasFixedSize(true);
            // Three columns per row, so seven tiles lay out as rows of 3, 3 and 1.
            recyclerView.setLayoutManager(new GridLayoutManager(v.getContext(), 3));
            AdapterConfig config = new AdapterConfig.Builder()
                    .addBinder(new IndexChildItem.IndexChildBinder())
                    .build();
            // The grid and its adapter are created once per holder, so later binds only change
            // data.
            adapter = new SeriesAdapter(config);
            recyclerView.setAdapter(adapter);
        }

        public void updateItems(List<BaseItem> items) {
            // Clearing first keeps tiles from an earlier bind out of a recycled holder;
            // notifyDataSetChanged then redraws the whole grid.
            adapter.getItems().clear();
            adapter.getItems().addAll(items);
            adapter.notifyDataSetChanged();
        }
    }

    public static final class IndexBinder extends BaseBinder<IndexItem, IndexViewHolder> {

        @Override
        public int type() {
            return layoutRes;
        }

        @Override
        public IndexViewHolder createViewHolder(View v) {
            return createHolder(v);
        }

        @Override
        public void bindViewHolder(IndexViewHolder holder, IndexItem item) {
            bindIndex(holder, item);
        }

        public IndexViewHolder createHolder(View v) {
            return new IndexViewHolder(v);
        }

        public void bindIndex(IndexViewHolder holder, IndexItem item) {
            // Passes the private list; updateItems copies its elements into the adapter, so the
            // adapter never holds this list itself.
            holder.updateItems(item.items);
        }
    }
}
