/*
 * Share panel view: a vertical white layout that gains its content when setItemClickListener is
 * called. The content is a one-pixel divider, the title "分享到" and a grid of every share item from
 * ShareItemFactory. The listener goes straight to the grid adapter, so callers learn which item
 * was tapped through it. The method returns the panel so calls can be chained.
 */
package com.lanvelio.android.base.framework.ui.control.web;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.common.umeng.ShareItem;
import com.lanvelio.android.base.framework.common.umeng.ShareItemFactory;
import com.lanvelio.android.base.framework.data.models.ShareAction;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.BaseAdapter;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.ItemViewDelegate;

import java.util.List;

public class ShareComponent extends LinearLayout {

    public ShareComponent(Context context) {
        this(context, null);
    }

    /**
     * Only sets the orientation and background; setItemClickListener adds all the content.
     */
    public ShareComponent(Context context, List<ShareAction> actions) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundResource(R.color.white);

    }

    /**
     * Each call appends another divider, title and grid, so call it once per panel.
     */
    public ShareComponent setItemClickListener(BaseQuickAdapter.OnItemClickListener listener) {
        Context context = getContext();

        // dp_8 converted to pixels, used as padding for the divider, the title and the grid.
        int padding = getResources().getDimensionPixelOffset(R.dimen.dp_8);

        View line = new View(context);
        // The divider is one pixel high whatever the screen density.
        line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        line.setBackgroundResource(R.color.line);
        line.setPadding(0, padding, 0, padding);
        addView(line);

        TextView title = new TextView(context);
        // 16 is in sp, the default unit of setTextSize.
        title.setTextSize(16);
        title.setTextColor(getResources().getColor(R.color.textcolor_Body2));
        title.setText("分享到");
        title.setPadding(padding, padding, padding, 0);
        addView(title);

        RecyclerView recyclerView = new RecyclerView(context);
        List<ShareItem> shareItems = ShareItemFactory.getAllShareItems();
        // The grid has at most 5 columns: 8 items give 5 columns over two rows, and 3 items give 3
        // columns. With no items the span count is kept at 1, since GridLayoutManager rejects 0.
        GridLayoutManager layoutManager = new GridLayoutManager(context, Math.max(1, Math.min(5, shareItems.size())));
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setPadding(padding, 0, padding, padding);
        ShareItemAdapter adapter = new ShareItemAdapter();
        // The adapter shows the same list the span count was worked out from.
        adapter.setNewData(shareItems);
        adapter.setOnItemClickListener(listener);
        recyclerView.setAdapter(adapter);
        addView(recyclerView);
        return this;
    }

    /**
     * Uses one item layout for every view type. Each cell shows the item's icon resource in
     * action_image and its name in action_title.
     */
    static final class ShareItemAdapter extends BaseAdapter<ShareItem> {
        @Override
        protected ItemViewDelegate<ShareItem> createItemDelegate(int viewType) {
            return new ItemViewDelegate<ShareItem>() {
                @Override
                public int getLayoutId() {
                    return R.layout.item_share;
                }

                @Override
                public void convert(BaseViewHolder baseViewHolder, int position, ShareItem item) {
                    ((ImageView) baseViewHolder.getView(R.id.action_image))
                            .setImageResource(item.getRes());
                    baseViewHolder.setText(R.id.action_title, item.getName());
                }
            };
        }
    }

}
