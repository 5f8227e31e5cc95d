/*
 * Builds a vertical marquee of news titles. setData turns each NewsListModel into a single-line
 * TextView, hands the whole list to VerticalMarqueeLayout and starts its timer. Detaching from the
 * window stops that timer.
 */
package com.evnedor.android.library.wenzheng.ui.index.component;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.ui.view.marquee.VerticalMarqueeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 跑马灯：新闻标题逐条上下滚动，点标题回调PaoMaDengListener
 */
public class PaoMaDengComponent extends LinearLayout {

    private final VerticalMarqueeLayout marqueeLayout;

    public interface PaoMaDengListener {
        void onNewsSelected(NewsListModel news);
    }

    public PaoMaDengComponent(Context context) {
        super(context);
        marqueeLayout = new VerticalMarqueeLayout(context);
        addView(marqueeLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Each call replaces the marquee's views and calls startTimer again. The items list is
     * iterated directly, so it must not be null; an empty list still reaches setViewList.
     */
    public void setData(List<NewsListModel> items, final PaoMaDengListener listener) {
        List<View> views = new ArrayList<>();
        for (final NewsListModel item : items) {
            TextView view = new TextView(getContext());
            view.setSingleLine(true);
            view.setPadding(20, 16, 20, 16);
            view.setText(item.getTitle());
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null listener means taps are ignored. Each view captures its own item, so
                    // a tap reports the news shown by that view.
                    if (listener != null) {
                        listener.onNewsSelected(item);
                    }
                }
            });
            views.add(view);
        }
        marqueeLayout.setViewList(views);
        marqueeLayout.startTimer();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The timer is stopped before the base detach runs, so it does not keep running for a view
        // that has left the window.
        marqueeLayout.stopTimer();
        super.onDetachedFromWindow();
    }
}
