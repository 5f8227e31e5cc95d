/*
 * Renders each search tag as a newly inflated item_search_tag view. Its text is the item's string
 * with every newline removed, so "new\nyork" shows as "newyork".
 */
package com.garneren.lib.widget.common;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garneren.lib.widget.R;
import com.garneren.lib.widget.flowlayout.FlowLayout;
import com.garneren.lib.widget.flowlayout.TagAdapter;

import java.util.List;

public class SearchTagAdapter<T extends SearchTagItem> extends TagAdapter<T> {
    private Context context;

    public SearchTagAdapter(Context context, List<T> mTagFlowData) {
        super(mTagFlowData);
        this.context=context;
    }

    @Override
    public View getView(FlowLayout parent, int position, T s) {
        View view=View.inflate(context, R.layout.item_search_tag,null);
        // getString must not return null, because replaceAll is called on its result.
        String key = s.getString().replaceAll("\n", "");
        ((TextView)view.findViewById(R.id.rtv_tag)).setText(key);
        return view;
    }
}
