/*
 * Wraps the hourly forecast cells into one row of the outer list. The holder builds a horizontal
 * nested RecyclerView whose SeriesAdapter is configured with the HourlyItem binder alone. Each
 * bind replaces the adapter's contents with the item's list and redraws it.
 */
package com.garneren.business.weather.item;

import android.support.v7.widget.LinearLayoutManager;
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
 * 24小时预报item
 *
 */
public class HourlyList extends BaseItem {

    static final int layoutRes = R.layout.weather_item_24h;
    /**
     * Filled by copying the constructor's argument, so later changes to the caller's list do not
     * reach this item; the elements themselves are shared.
     */
    private List<BaseItem> items = new ArrayList<>();

    public HourlyList(List<BaseItem> items) {
        this.items.clear();
        this.items.addAll(items);
    }

    @Override
    public int getItemType() {
        return layoutRes;
    }

    public static final class HourlyListViewHolder extends BaseHolder {

        RecyclerView recyclerView;

        public SeriesAdapter adapter;

        public HourlyListViewHolder(View v) {
            super(v);

            recyclerView = (RecyclerView) v.findViewById(R.id.recycler_view);
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(v.getContext(), LinearLayoutManager.HORIZONTAL, false));
            // The nested list and its adapter are built once per holder, so binding only swaps
            // data instead of rebuilding views.
            AdapterConfig config = new AdapterConfig.Builder()
                    .addBinder(new HourlyItem.HourlyItemBinder())
                    .build();
            adapter = new SeriesAdapter(config);
            recyclerView.setAdapter(adapter);
        }

        public void updateItems(List<BaseItem> items) {
            // Clearing before adding keeps a recycled holder from mixing in cells from an earlier
            // bind; notifyDataSetChanged then redraws every cell.
            adapter.getItems().clear();
            adapter.getItems().addAll(items);
            adapter.notifyDataSetChanged();
        }
    }

    public static final class HourlyListBinder extends BaseBinder<HourlyList, HourlyListViewHolder> {

        @Override
        public int type() {
            return layoutRes;
        }

        @Override
        public HourlyListViewHolder createViewHolder(View v) {
            return createHolder(v);
        }

        @Override
        public void bindViewHolder(HourlyListViewHolder holder, HourlyList item) {
            bindHourlyList(holder, item);
        }

        public HourlyListViewHolder createHolder(View v) {
            return new HourlyListViewHolder(v);
        }

        /**
         * Hands the private list straight to the holder, which copies its elements into the
         * adapter's own list.
         */
        public void bindHourlyList(HourlyListViewHolder holder, HourlyList item) {
            holder.updateItems(item.items);
        }
    }
}
