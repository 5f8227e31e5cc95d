/*
 * Builds a vertical white panel that shows a list of news comments. buildView adds a one-pixel
 * divider line, a fixed header text and a RecyclerView backed by a NewsCommentAdapter, then
 * returns the same component for chaining. setNewsData replaces the adapter's items, and
 * getAdapter exposes the adapter so callers can update single comments. buildView must run first,
 * because the adapter is created there.
 */
package com.evnedor.android.library.news.ui.details.component;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.evnedor.android.library.news.model.NewsCommentModel;
import com.evnedor.android.library.news.ui.details.comment.NewsCommentAdapter;
import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.LinearLayoutManagerWrapper;
import com.lanvelio.android.base.framework.ui.control.view.recyclerview.DividerDecoration;

import java.util.List;

public class CommentComponent extends LinearLayout {
    private NewsCommentAdapter commentAdapter;

    public CommentComponent(Context context) {
        super(context);

        setOrientation(LinearLayout.VERTICAL);
        setBackgroundResource(R.color.white);
    }

    public CommentComponent buildView(BaseQuickAdapter.OnItemChildClickListener onItemChildClickListener, NewsCommentAdapter.CommentZanListener commentZanListener) {
        Context context = getContext();
        // p is the dp_8 dimension in pixels, used for the header's padding and for the list's side
        // and bottom padding.
        int p = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        View line = new View(context);
        // The divider spans the full width and is one pixel tall.
        line.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 1));
        line.setBackgroundResource(R.color.line);
        line.setPadding(0, p, 0, p);
        addView(line);

        TextView textView = new TextView(context);
        textView.setTextSize(16);
        textView.setTextColor(getResources().getColor(R.color.textcolor_Body2));
        textView.setText("热门评论");
        textView.setPadding(p, p, p, 0);
        addView(textView);

        RecyclerView recyclerView = new RecyclerView(context);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerDecoration(context));
        recyclerView.setLayoutManager(new LinearLayoutManagerWrapper(getContext()));
        recyclerView.setPadding(p, 0, p, p);

        // The adapter is created only once. A second buildView reuses it with its first zan
        // listener, but it gets the new child-click listener and another divider, header and list
        // are added.
        if (commentAdapter == null) {
            commentAdapter = new NewsCommentAdapter(commentZanListener);
        }
        commentAdapter.setOnItemChildClickListener(onItemChildClickListener);
        recyclerView.setAdapter(commentAdapter);
        addView(recyclerView);
        return this;
    }

    public void setNewsData(List<NewsCommentModel> data) {
        // Requires buildView to have run first, because commentAdapter is null until then.
        commentAdapter.setNewData(data);

    }

    public NewsCommentAdapter getAdapter() {
        return commentAdapter;
    }

}
