/*
 * Runs a timed tween on a main-looper Handler without framework animators. start records the start
 * time, sends an update and a start notification, then posts a runnable every 10 ms. Each update
 * clamps elapsed/duration to [0,1], runs it through the interpolator, stores it as
 * animatedFraction and notifies update listeners. getIntValue and getFloatValue blend the stored
 * start/end pairs with that fraction. The loop stops once the duration has elapsed, or when end or
 * cancel removes the pending runnable.
 */
package com.garneren.lib.newscenter.tablayout;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;

import java.util.ArrayList;

/**
 * desc   : 动画
 */
class DefaultAnimator extends TabAnimator.AnimatorImpl {

    /**
     * Milliseconds; used until setDuration changes it.
     */
    private static final int DEFAULT_DURATION = 200;
    /**
     * Milliseconds between frames, so the default 200 ms run gets about 20 updates.
     */
    private static final int FRAME_DELAY = 10;

    /**
     * Shared by every instance; all frames after the first notification run on the main thread.
     */
    private final static Handler sHandler = new Handler(Looper.getMainLooper());

    private final int[] intValues = new int[2];
    private final float[] floatValues = new float[2];

    /**
     * The duration of the animation, in ms
     */
    private long mDuration = DEFAULT_DURATION;

    /**
     * Whether or not the animation is currently running
     */
    private boolean mIsRunning;

    /**
     * The time that the animation kicked off
     */
    private long mStartTime;

    private Interpolator mInterpolator;

    /**
     * The listeners that are observing this animation
     */
    private ArrayList<ImplListener> mListeners;

    private ArrayList<ImplUpdateListener> updateListeners;

    private float animatedFraction;

    @Override
    public void start() {
        // Calls while running are ignored; a restart needs the previous run to finish, end or be
        // cancelled.
        if (mIsRunning) {
            return;
        }
        if (mInterpolator == null) {
            mInterpolator = new AccelerateDecelerateInterpolator();
        }

        mIsRunning = true;
        animatedFraction = 0f;
        startAnimation();
    }

    /**
     * The start time is taken first so elapsed time counts from here. A zero-fraction update is
     * sent before onAnimationStart.
     */
    final void startAnimation() {
        mStartTime = SystemClock.uptimeMillis();
        notifyUpdate();
        notifyStart();
        // Schedule the first frame
        sHandler.postDelayed(mRunnable, FRAME_DELAY);
    }

    @Override
    public boolean isRunning() {
        return mIsRunning;
    }

    @Override
    public void setInterpolator(Interpolator interpolator) {
        mInterpolator = interpolator;
    }

    @Override
    public void addListener(ImplListener listener) {
        if (mListeners == null) {
            mListeners = new ArrayList<>();
        }
        mListeners.add(listener);
    }

    @Override
    public void addUpdateListener(ImplUpdateListener updateListener) {
        if (updateListeners == null) {
            updateListeners = new ArrayList<>();
        }
        updateListeners.add(updateListener);
    }

    @Override
    public void setIntValues(int start, int end) {
        intValues[0] = start;
        intValues[1] = end;
    }

    @Override
    public int getIntValue() {
        return Interpolations.lerp(intValues[0], intValues[1], getAnimatedFraction());
    }

    @Override
    public void setFloatValues(float start, float end) {
        floatValues[0] = start;
        floatValues[1] = end;
    }

    @Override
    public float getFloatValue() {
        return Interpolations.lerp(floatValues[0], floatValues[1], getAnimatedFraction());
    }

    @Override
    public void setDuration(long duration) {
        mDuration = duration;
    }

    @Override
    public void cancel() {
        // Both onAnimationCancel and onAnimationEnd fire, in that order, even when the animation
        // was not running.
        mIsRunning = false;
        sHandler.removeCallbacks(mRunnable);
        notifyCancel();
        notifyEnd();
    }

    @Override
    public float getAnimatedFraction() {
        return animatedFraction;
    }

    @Override
    public void end() {
        // Only a running animation jumps to fraction 1, sending a final update before
        // onAnimationEnd.
        if (mIsRunning) {
            mIsRunning = false;
            sHandler.removeCallbacks(mRunnable);
            animatedFraction = 1f;
            notifyUpdate();
            notifyEnd();
        }
    }

    @Override
    public long getDuration() {
        return mDuration;
    }

    private final Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            update();
        }
    };

    /**
     * Example with 200 ms duration and 50 ms elapsed: raw 0.25, which the accelerate-decelerate
     * curve turns into about 0.146. At 200 ms or more the raw value clamps to 1 and the run ends.
     */
    final void update() {
        if (mIsRunning) {
            float fraction = MathUtils.constrain(
                    (float) (SystemClock.uptimeMillis() - mStartTime) / mDuration, 0.0f, 1.0f);

            if (mInterpolator != null) {
                fraction = mInterpolator.getInterpolation(fraction);
            }

            animatedFraction = fraction;
            notifyUpdate();

            if (SystemClock.uptimeMillis() >= mStartTime + mDuration) {
                mIsRunning = false;
                notifyEnd();
            }
        }

        // Schedule our next frame
        if (mIsRunning) {
            // Re-posting only while running means finishing, end or cancel all stop the frame
            // loop.
            sHandler.postDelayed(mRunnable, FRAME_DELAY);
        }
    }

    private void notifyUpdate() {
        if (updateListeners != null) {
            for (int i = 0, z = updateListeners.size(); i < z; i++) {
                updateListeners.get(i).onUpdate();
            }
        }
    }

    private void notifyStart() {
        if (mListeners != null) {
            for (int i = 0, z = mListeners.size(); i < z; i++) {
                mListeners.get(i).onAnimationStart();
            }
        }
    }

    private void notifyCancel() {
        if (mListeners != null) {
            for (int i = 0, z = mListeners.size(); i < z; i++) {
                mListeners.get(i).onAnimationCancel();
            }
        }
    }

    private void notifyEnd() {
        if (mListeners != null) {
            for (int i = 0, z = mListeners.size(); i < z; i++) {
                mListeners.get(i).onAnimationEnd();
            }
        }
    }
}
