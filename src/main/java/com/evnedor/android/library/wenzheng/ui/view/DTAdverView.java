/*
 * A vertical strip that cycles adapter items one at a time, keeping only two child views and
 * recycling them. Both children slide up by one item height together. When the slide ends, their
 * translations are reset, and the child that scrolled off is rebound to the next item and moved
 * back to the bottom. start posts a self-repeating task that does this every 4000 ms. setAdapter
 * must come before start, and setAdapter stops any running cycle.
 */
package com.evnedor.android.library.wenzheng.ui.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.lanvelio.android.base.framework.R;

/**
 * 广告轮播
 */
public class DTAdverView extends LinearLayout {

    public DTAdverView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public DTAdverView(Context context) {
        this(context, null);
    }

    public DTAdverView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Height of one item in pixels; it starts at 50dp and is replaced by the measured height once
     * the view has a fixed height.
     */
    private float itemHeight = 0;
    private View currentView;
    private View nextView;
    private boolean running;
    private final int switchInterval = 4000; //单位：ms
    private final int animationDuration = 1000;
    private AdverViewAdapter adapter;
    private Paint mPaint;
    /**
     * Index of the item bound to the bottom child; it is taken modulo the item count when
     * rebinding.
     */
    private int mPosition;
    private final float textSize = 16;
    private final float defaultHeight = 50; //默认单行高度

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        setOrientation(VERTICAL);
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DTAdverView);
        itemHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, defaultHeight, getResources().getDisplayMetrics());
        a.getInteger(R.styleable.DTAdverView_gap, switchInterval);
        a.getInteger(R.styleable.DTAdverView_animDuration, animationDuration);
        a.recycle();
    }

    public void setAdapter(AdverViewAdapter adapter) {
        this.adapter = adapter;
        resetViews();
    }

    public void start() {
        // A single item never scrolls, and calling start again while running does nothing.
        if (!running && adapter.getCount() > 1) {
            running = true;
            // Zero delay makes the first slide begin at once rather than after one interval.
            postDelayed(scrollTask, 0);
        }
    }

    public void stop() {
        removeCallbacks(scrollTask);
        running = false;
    }

    /**
     * 复位两个View
     */
    private void resetViews() {
        stop();
        removeAllViews();
        // One item gives one child; two or more bind items 0 and 1 to the two children.
        if (adapter.getCount() == 1) {
            currentView = adapter.createView(this);
            adapter.bindView(currentView, adapter.getItem(0));
            addView(currentView);
        } else {
            currentView = adapter.createView(this);
            nextView = adapter.createView(this);
            adapter.bindView(currentView, adapter.getItem(0));
            adapter.bindView(nextView, adapter.getItem(1));
            addView(currentView);
            addView(nextView);
            mPosition = 1;
            running = false;
        }
    }

    private ScrollTask scrollTask = new ScrollTask();

    private class ScrollTask implements Runnable {
        @Override
        public void run() {
            slideToNext();
            // The next run is posted right after the slide starts, so slides begin switchInterval
            // apart and each 1000 ms animation ends well within that.
            postDelayed(this, switchInterval);
        }

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // A WRAP_CONTENT height is replaced in the layout params by itemHeight, e.g. 150 px at
        // density 3, so later passes take the other branch and keep the measured height.
        if (LayoutParams.WRAP_CONTENT == getLayoutParams().height) {
            getLayoutParams().height = (int) itemHeight;
            Log.e("getLayoutParamsheight", getLayoutParams().height + "--");
        } else if (adapter != null && adapter.getCount() == 1) {
            itemHeight = getMeasuredHeight();
        } else {
            itemHeight = getMeasuredHeight();
        }

        if (currentView != null) {
            // The children's params are set after the super pass measured them, making each child
            // one item tall.
            currentView.getLayoutParams().height = (int) itemHeight;
        }
        if (nextView != null) {
            nextView.getLayoutParams().height = (int) itemHeight;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        mPaint.setColor(Color.WHITE);
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize, getResources().getDisplayMetrics()));
        mPaint.setStyle(Paint.Style.STROKE);
    }

    private void slideToNext() {

        // Translations are reset to 0 after each slide, so both targets are -itemHeight.
        ObjectAnimator currentAnimator = ObjectAnimator.ofFloat(currentView, "translationY", currentView.getTranslationY() - itemHeight);
        ObjectAnimator nextAnimator = ObjectAnimator.ofFloat(nextView, "translationY", nextView.getTranslationY() - itemHeight);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(currentAnimator, nextAnimator);
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // 动画结束时重置
                currentView.setTranslationY(0);
                nextView.setTranslationY(0);

                // Child 0 is the view that slid up out of place. With 3 items, the first slide
                // rebinds it to item 2, and the second slide rebinds the other child to item 3 % 3
                // = 0, wrapping round.
                View v = getChildAt(0);
                mPosition++;
                adapter.bindView(v, adapter.getItem(mPosition % adapter.getCount()));

                removeView(v);
                addView(v, 1);
            }
        });
        set.setDuration(animationDuration);
        set.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the repeating task so it is no longer posted once the view leaves the window.
        stop();
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

}
