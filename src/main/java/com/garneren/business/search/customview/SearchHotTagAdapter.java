/*
 * A BaseAdapter over a list it holds by reference, so changes to the caller's list show after
 * notifyDataSetChanged. Each cell shows its keyword with line breaks removed.
 */
package com.garneren.business.search.customview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garneren.business.search.R;
import com.garneren.lib.search.bean.SearchItem;

import java.util.List;

/** The hot search words as cells of a grid (item_search_tag). */
public class SearchHotTagAdapter extends BaseAdapter {
    private final Context context;
    /**
     * Not copied; the caller's list is used as it is.
     */
    private final List<SearchItem> data;

    public SearchHotTagAdapter(Context context, List<SearchItem> data) {
        this.context = context;
        this.data = data;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public SearchItem getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not stay the same when the data changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses convertView when one is given. Every cell uses item_search_tag, so any recycled
        // view fits.
        View view = convertView != null ? convertView : View.inflate(context, R.layout.item_search_tag, null);
        ((TextView) view.findViewById(R.id.rtv_tag)).setText(getItem(position).keyword().replaceAll("\n", ""));
        return view;
    }
}
