/*
 * Turns a downward drag at scroll position 0 into header stretching. onInterceptTouchEvent takes
 * the drag from child views, onTouchEvent grows the header by half the finger's travel, and on
 * release springBack animates the header back while the pull length decides whether OnRefresh
 * runs. startY, pulling and headerHeight are shared between the two touch methods. The header must
 * have a fixed pixel height in its layout params, because that value is taken as its resting
 * height.
 */
package com.solrino.ningxiangconnect.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ScrollView;

/**
 * ScrollView whose header stretches when the page is pulled down at its top; released, the header
 * springs back, and a pull past the refresh distance calls OnRefresh.
 */
public class BounceScrollView extends ScrollView {

    private View headerView;
    private int headerHeight;
    private OnRefresh onRefresh;
    private float startY;
    private boolean pulling;
    private int touchSlop;

    public BounceScrollView(Context context) {
        this(context, null);
    }

    public BounceScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setHeaderView(View headerView) {
        this.headerView = headerView;
    }

    public void setOnRefresh(OnRefresh onRefresh) {
        this.onRefresh = onRefresh;
    }

    /**
     * The pulled height that starts a refresh: 60dp.
     */
    private int refreshDistance() {
        // At density 3 this is 180px, and since the header follows half the finger, the finger
        // must travel 360px.
        return (int) (60 * getResources().getDisplayMetrics().density);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // startY is recorded here because after interception onTouchEvent may never see this
            // DOWN, and its MOVE offsets are measured from this point.
            startY = ev.getY();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE && headerView != null
                && getScrollY() == 0 && ev.getY() - startY > touchSlop) {
            // Returning true takes the rest of the gesture away from the child being touched.
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (headerView == null) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - startY;
                if (getScrollY() == 0 && dy > 0) {
                    if (!pulling) {
                        pulling = true;
                        // The height is taken once per pull, so the base stays the resting height
                        // while the header grows.
                        headerHeight = headerView.getLayoutParams().height;
                    }
                    // the header follows half of the finger's way
                    setHeaderHeight(headerHeight + (int) (dy / 2));
                    // Consuming the move keeps ScrollView from scrolling. Once the finger goes
                    // back above startY this branch stops running, and the header keeps its last
                    // stretched height until release.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (pulling) {
                    pulling = false;
                    // pulled is measured before springBack starts resizing the header. A 200px
                    // header pulled to 260 gives a pulled value of 60.
                    int pulled = headerView.getLayoutParams().height - headerHeight;
                    springBack();
                    if (pulled >= refreshDistance() && onRefresh != null) {
                        // onRefresh is called right after the animation starts, not when it ends.
                        onRefresh.onRefresh();
                    }
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams params = headerView.getLayoutParams();
        params.height = height;
        headerView.setLayoutParams(params);
    }

    private void springBack() {
        ValueAnimator animator = ValueAnimator.ofInt(headerView.getLayoutParams().height, headerHeight);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((Integer) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    public interface OnRefresh {
        void onRefresh();
    }
}
