/*
 * Vertical ticker built on ViewFlipper. setViews replaces the children with the given views,
 * attaches a click handler to each and starts flipping every interval milliseconds, using the
 * marquee in and out animations loaded in init. Clicks are forwarded with the view's position to a
 * listener that is read at click time, so it may be set before or after setViews.
 */
package com.solrino.ningxiangconnect.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.solrino.ningxiangconnect.R;

import java.util.List;

public class UPMarqueeView extends ViewFlipper {

    private Context mContext;
    /**
     * Only when this is true does init replace the animation resources' own durations with
     * animDuration; because init runs in the constructor, the initial value decides.
     */
    private boolean isSetAnimDuration = false;
    private int interval = 2000;
    private int animDuration = 500;
    private OnItemClickListener onItemClickListener;

    public UPMarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.init(context, attrs, 0);
    }

    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        this.mContext = context;

        setFlipInterval(interval);

        Animation animIn = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_in);
        if (isSetAnimDuration) {
            animIn.setDuration(animDuration);
        }
        setInAnimation(animIn);

        Animation animOut = AnimationUtils.loadAnimation(mContext, R.anim.anim_marquee_out);
        if (isSetAnimDuration) {
            animOut.setDuration(animDuration);
        }
        setOutAnimation(animOut);
    }

    public void setViews(final List<View> views) {
        // A null or empty list returns early and keeps the current children and flipping state.
        if (views == null || views.size() == 0) return;
        removeAllViews();
        for (int i = 0; i < views.size(); i++) {
            // Copy of i for the click handler, so each view reports its own index.
            final int position = i;
            views.get(i).setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(position, views.get(position));
                    }
                }
            });
            addView(views.get(i));
        }
        // Flipping starts only after all views are added, using the interval set in init.
        startFlipping();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View view);
    }
}
