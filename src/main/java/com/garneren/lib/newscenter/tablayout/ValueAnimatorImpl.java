/*
 * Adapts the framework ValueAnimator to the AnimatorImpl contract, forwarding each call to a
 * single internal instance. Listener wrappers turn the framework callbacks into the parameterless
 * ImplListener and ImplUpdateListener calls that TabAnimator expects.
 */
package com.garneren.lib.newscenter.tablayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.support.annotation.RequiresApi;
import android.view.animation.Interpolator;

/**
 * desc   : 动画实现
 */
@TargetApi(12)
@RequiresApi(12)
class ValueAnimatorImpl extends TabAnimator.AnimatorImpl {

    /**
     * Values, duration and interpolator are all set on this one animator, so values must be set
     * before start.
     */
    private final ValueAnimator mValueAnimator = new ValueAnimator();

    @Override
    public void start() {
        mValueAnimator.start();
    }

    @Override
    public boolean isRunning() {
        return mValueAnimator.isRunning();
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        mValueAnimator.setInterpolator(interpolator);
    }

    @Override
    public void addUpdateListener(final ImplUpdateListener updateListener) {
        mValueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animation argument is dropped; TabAnimator's wrapper supplies itself to its
                // own listener.
                updateListener.onUpdate();
            }
        });
    }

    @Override
    public void addListener(final ImplListener listener) {
        mValueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                listener.onAnimationStart();
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The framework also calls onAnimationEnd after onAnimationCancel, matching the
                // order DefaultAnimator.cancel uses.
                listener.onAnimationEnd();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                listener.onAnimationCancel();
            }
        });
    }

    @Override
    public void setIntValues(int start, int end) {
        mValueAnimator.setIntValues(start, end);
    }

    @Override
    public int getIntValue() {
        // getAnimatedValue is an Integer only after setIntValues; after setFloatValues it is a
        // Float and this cast throws ClassCastException.
        return (Integer) mValueAnimator.getAnimatedValue();
    }

    @Override
    public void setFloatValues(float start, float end) {
        mValueAnimator.setFloatValues(start, end);
    }

    @Override
    public float getFloatValue() {
        // Needs setFloatValues; after setIntValues the value is an Integer and the cast fails.
        return (Float) mValueAnimator.getAnimatedValue();
    }

    @Override
    public void setDuration(long duration) {
        mValueAnimator.setDuration(duration);
    }

    @Override
    public void cancel() {
        mValueAnimator.cancel();
    }

    @Override
    public float getAnimatedFraction() {
        return mValueAnimator.getAnimatedFraction();
    }

    @Override
    public void end() {
        mValueAnimator.end();
    }

    @Override
    public long getDuration() {
        return mValueAnimator.getDuration();
    }
}
