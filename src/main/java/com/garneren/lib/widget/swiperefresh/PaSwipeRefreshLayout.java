/*
 * Wraps a SwipeRefreshLayout and a tip overlay in a frame. The constructor creates both, and
 * onFinishInflate moves the XML child into the swipe layout and stacks the overlay above it.
 * setTips stops the spinner, shows the given view in the overlay and schedules it to hide. Pulling
 * works only while both the view and the pull flag are enabled.
 */
package com.garneren.lib.widget.swiperefresh;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Pull-down refresh around the one child written in the layout, with a tip line (e.g. how many
 * items a refresh brought) shown over its top for a moment when a refresh ends with setTips.
 */
public class PaSwipeRefreshLayout extends FrameLayout {

    /**
     * How many milliseconds the tips stay visible.
     */
    private static final long TIP_DURATION = 1500;

    private final SwipeRefreshLayout swipeLayout;
    private final FrameLayout tipLayout;
    private boolean pullRefreshEnable = true;
    private OnPullRefreshListener pullRefreshListener;

    private final Runnable hideTips = new Runnable() {
        @Override
        public void run() {
            tipLayout.setVisibility(GONE);
        }
    };

    public interface OnPullRefreshListener {
        void onRefresh();

        void onPullEnable(boolean enable);
    }

    /**
     * Only the XML inflation constructor exists; it builds the real children here, and
     * onFinishInflate attaches them.
     */
    public PaSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        swipeLayout = new SwipeRefreshLayout(context);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                if (pullRefreshListener != null) {
                    pullRefreshListener.onRefresh();
                }
            }
        });
        tipLayout = new FrameLayout(context);
        tipLayout.setVisibility(GONE);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first XML child is kept; any others are removed along with everything else.
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        removeAllViews();
        if (content != null) {
            swipeLayout.addView(content);
        }
        addView(swipeLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Added after the swipe layout, so it draws on top of the content.
        addView(tipLayout, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP));
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Checked for null in case this runs before the constructor assigns swipeLayout.
        if (swipeLayout != null) {
            // Both flags must be true: enabled true with pullRefreshEnable false leaves pulling
            // off.
            swipeLayout.setEnabled(enabled && pullRefreshEnable);
        }
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
        swipeLayout.setEnabled(isEnabled() && enable);
    }

    /** This layout only pulls down: loading more is left to the list itself, so there is nothing to switch. */
    public void setPushLoadMoreEnable(boolean enable) {
    }

    /** No load-more of this layout's own runs (see setPushLoadMoreEnable), so there is none to stop. */
    public void setLoadMore(boolean loadMore) {
    }

    public void setRefreshing(boolean refreshing) {
        swipeLayout.setRefreshing(refreshing);
    }

    /** Ends the refresh and shows tips over the top of the content for a moment. */
    public void setTips(View tips) {
        swipeLayout.setRefreshing(false);
        // A view can have only one parent, so detaching it first lets the same tips view be passed
        // again.
        if (tips.getParent() instanceof ViewGroup) {
            ((ViewGroup) tips.getParent()).removeView(tips);
        }
        tipLayout.removeAllViews();
        tipLayout.addView(tips);
        tipLayout.setVisibility(VISIBLE);
        // Dropping the pending hide restarts the timer, so tips set twice within 1500 ms still
        // stay a full 1500 ms after the second call.
        removeCallbacks(hideTips);
        postDelayed(hideTips, TIP_DURATION);
    }

    public void setOnPullRefreshListener(OnPullRefreshListener listener) {
        pullRefreshListener = listener;
    }
}
