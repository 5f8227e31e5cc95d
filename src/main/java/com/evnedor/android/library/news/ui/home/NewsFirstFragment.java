/*
 * Base for news fragments that own a NestedScrollView. bindScrollView registers this fragment as
 * ScrollTracker's scroll-end listener and forwards every vertical offset to the tracker. When the
 * tracker reports a scroll end, onScrollEnd returns the view to the top and calls autoRefresh.
 * onDestroy unregisters the listener.
 */
package com.evnedor.android.library.news.ui.home;

import android.support.v4.widget.NestedScrollView;

import com.evnedor.android.library.news.scroll.ScrollTracker;
import com.lanvelio.android.base.framework.ui.base.fragment.EmptyStatusFragment;

public abstract class NewsFirstFragment extends EmptyStatusFragment implements ScrollTracker.ScrollEndListener {

    @Override
    public void onScrollEnd() {
        // Stays null until bindScrollView runs, so before binding only the refresh happens.
        if (scrollView != null) {
            scrollView.scrollTo(0, 0);
        }
        autoRefresh();
    }

    private NestedScrollView scrollView;

    public void bindScrollView(NestedScrollView scrollView) {
        ScrollTracker.INSTANCE.setScrollEndListener(this);
        this.scrollView = scrollView;

        this.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                ScrollTracker.INSTANCE.onScrollChanged(scrollY);
            }
        });
    }

    @Override
    public void onDestroy() {
        ScrollTracker.INSTANCE.clearScrollEndListener(this);
        super.onDestroy();
    }
}
