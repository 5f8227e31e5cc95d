/*
 * Builds one tag view per history entry for a FlowLayout.
 */
package com.garneren.business.search.customview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.garneren.business.search.R;
import com.garneren.lib.search.bean.SearchItem;
import com.garneren.lib.widget.flowlayout.FlowLayout;
import com.garneren.lib.widget.flowlayout.TagAdapter;

import java.util.List;

/** The search history as tags of a flow layout (item_search_tag). */
public class SearchHistoryTagAdapter extends TagAdapter<SearchItem> {
    private final Context context;

    public SearchHistoryTagAdapter(Context context, List<SearchItem> data) {
        super(data);
        this.context = context;
    }

    @Override
    public View getView(FlowLayout parent, int position, SearchItem item) {
        // A new view is inflated for every tag, with no parent, and no view is reused. The next
        // line strips line breaks from the keyword so each tag stays on one line; a null keyword
        // would throw there.
        View view = View.inflate(context, R.layout.item_search_tag, null);
        ((TextView) view.findViewById(R.id.rtv_tag)).setText(item.keyword().replaceAll("\n", ""));
        return view;
    }
}
