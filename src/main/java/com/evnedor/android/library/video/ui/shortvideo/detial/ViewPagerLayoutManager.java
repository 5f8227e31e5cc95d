/*
 * Pairs a LinearLayoutManager with a PagerSnapHelper and turns RecyclerView events into listener
 * calls. The first layout with children is reported once, the snapped page is reported when
 * scrolling stops, and a detached child is reported as released. The scroll methods record the
 * last scroll amount so a release knows its direction.
 */
package com.evnedor.android.library.video.ui.shortvideo.detial;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * A linear layout manager that pages: each item fills the list and a fling stops on one item (PagerSnapHelper).
 * It tells its OnViewPagerListener when the first pages are laid out, when the list rests on a page and when a
 * page leaves the screen.
 */
public class ViewPagerLayoutManager extends LinearLayoutManager implements RecyclerView.OnChildAttachStateChangeListener {

    /**
     * There is one helper per manager, attached to the RecyclerView in onAttachedToWindow.
     */
    private final PagerSnapHelper snapHelper = new PagerSnapHelper();
    private OnViewPagerListener listener;
    /**
     * This flag is set once and never cleared, so onInitComplete fires at most once per manager.
     */
    private boolean initialized;
    /**
     * Sign of the last scroll: positive while moving on to later pages.
     */
    private int drift;

    public ViewPagerLayoutManager(Context context, int orientation) {
        // reverseLayout is false, so positions grow down or right and a positive scroll moves to
        // later pages.
        super(context, orientation, false);
    }

    public void setOnViewPagerListener(OnViewPagerListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        snapHelper.attachToRecyclerView(view);
        view.addOnChildAttachStateChangeListener(this);
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // A listener set after the first layout still gets onInitComplete on the next layout that
        // has children.
        if (!initialized && getChildCount() > 0 && listener != null) {
            initialized = true;
            listener.onInitComplete();
        }
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == RecyclerView.SCROLL_STATE_IDLE && listener != null) {
            View page = snapHelper.findSnapView(this);
            if (page != null) {
                int position = getPosition(page);
                // Example: with 5 items resting on position 4, isBottom is true. This runs on
                // every idle state, so the same page can be reported again.
                listener.onPageSelected(position, position == getItemCount() - 1);
            }
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dy;
        return super.scrollVerticallyBy(dy, recycler, state);
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        drift = dx;
        return super.scrollHorizontallyBy(dx, recycler, state);
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
        if (listener != null) {
            // A zero drift counts as moving on.
            listener.onPageRelease(drift >= 0, getPosition(view));
        }
    }
}
