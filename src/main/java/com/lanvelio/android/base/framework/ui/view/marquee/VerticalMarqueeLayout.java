/*
 * ViewFlipper that cycles through a list of child views every INTERVAL milliseconds with fade-in
 * and fade-out animations. It flips only when there are at least two children.
 */
package com.lanvelio.android.base.framework.ui.view.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * 竖直滚动的公告栏：setViewList给出各条，startTimer后每隔INTERVAL毫秒切到下一条
 */
public class VerticalMarqueeLayout extends ViewFlipper {

    public static final int INTERVAL = 3000;

    public VerticalMarqueeLayout(Context context) {
        this(context, null);
    }

    public VerticalMarqueeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        setInAnimation(context, android.R.anim.fade_in);
        setOutAnimation(context, android.R.anim.fade_out);
    }

    public void setViewList(List<View> views) {
        // Stopping first means replacing the list never leaves the old rotation running.
        stopFlipping();
        removeAllViews();
        for (View view : views) {
            addView(view);
        }
        // A single view, or none, stays still.
        if (views.size() > 1) {
            startFlipping();
        }
    }

    public void startTimer() {
        if (getChildCount() > 1) {
            startFlipping();
        }
    }

    public void stopTimer() {
        stopFlipping();
    }
}
