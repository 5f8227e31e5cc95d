package com.garneren.lib.newscenter.tablayout;

import android.support.annotation.NonNull;
import android.view.animation.Interpolator;

/**
 * desc   : 兼容低版本的动画
 */
class TabAnimator {

    /**
     * The internal, implementation-specific animator.
     */
    private final AnimatorImpl impl;

    /**
     * Every call is forwarded to impl. AnimatorProvider picks impl by API level.
     */
    TabAnimator(AnimatorImpl impl) {
        this.impl = impl;
    }

    /**
     * Starts the animation immediately.
     */
    public void start() {
        impl.start();
    }

    /**
     * @return true if the animation is currently running.
     */
    public boolean isRunning() {
        return impl.isRunning();
    }

    /**
     * The interpolator for the animation.
     */
    public void setInterpolator(Interpolator interpolator) {
        impl.setInterpolator(interpolator);
    }

    /**
     * An listener for the animation updates. This is the place to change property values based on
     * the animated value from the animation.
     */
    public void addUpdateListener(final UpdateListener updateListener) {
        // Wraps the listener so callbacks receive this TabAnimator instead of the impl. A null
        // listener is passed to impl as null.
        if (updateListener != null) {
            impl.addUpdateListener(new AnimatorImpl.ImplUpdateListener() {
                @Override
                public void onUpdate() {
                    updateListener.onUpdate(TabAnimator.this);
                }
            });
        } else {
            impl.addUpdateListener(null);
        }
    }

    /**
     * Listener for the animation
     */
    public void addListener(final AnimatorListener listener) {
        // Same wrapping as for update listeners: the callbacks are handed this TabAnimator. A null
        // listener is passed through as null.
        if (listener != null) {
            impl.addListener(new AnimatorImpl.ImplListener() {

                @Override
                public void onAnimationStart() {
                    listener.onAnimationStart(TabAnimator.this);
                }

                @Override
                public void onAnimationEnd() {
                    listener.onAnimationEnd(TabAnimator.this);
                }

                @Override
                public void onAnimationCancel() {
                    listener.onAnimationCancel(TabAnimator.this);
                }
            });
        } else {
            impl.addListener(null);
        }
    }

    /**
     * Read back with getIntValue. With ValueAnimatorImpl, the animated value is an Integer only
     * after setIntValues.
     */
    public void setIntValues(int start, int end) {
        impl.setIntValues(start, end);
    }

    public int getIntValue() {
        return impl.getIntValue();
    }

    /**
     * The float values the animation is set up to animate between.
     */
    public void setFloatValues(float start, float end) {
        // Read back with getFloatValue. With ValueAnimatorImpl, the animated value is a Float only
        // after setFloatValues.
        impl.setFloatValues(start, end);
    }

    public float getFloatValue() {
        return impl.getFloatValue();
    }

    /**
     * The duration of the animator, in milliseconds.
     */
    public void setDuration(long millis) {
        impl.setDuration(millis);
    }

    /**
     * Cancels the animation.
     */
    public void cancel() {
        impl.cancel();
    }

    /**
     * Gets progress [0, 1] of the animation.
     */
    public float getAnimatedFraction() {
        return impl.getAnimatedFraction();
    }

    /**
     * Ends the animation. This causes the animation to assign the end value of the property
     * being animated, then calling the {@link AnimatorListener#onAnimationEnd(TabAnimator)} method
     * on its listeners.
     */
    public void end() {
        impl.end();
    }

    public long getDuration() {
        return impl.getDuration();
    }

    /**
     * Internal implementation of our own ValueAnimator.
     */
    abstract static class AnimatorImpl {

        /**
         * Impl-level callbacks without an animator argument. addListener adapts them to
         * AnimatorListener.
         */
        interface ImplListener {
            /**
             * Notifies the start of the animation.
             */
            void onAnimationStart();

            /**
             * Notifies the end of the animation.
             */
            void onAnimationEnd();

            /**
             * Notifies cancellation of the animation.
             */
            void onAnimationCancel();
        }

        /**
         * Impl-level update callback. addUpdateListener adapts it to UpdateListener.
         */
        interface ImplUpdateListener {
            void onUpdate();
        }

        abstract void start();

        abstract boolean isRunning();

        abstract void setInterpolator(Interpolator interpolator);

        abstract void addUpdateListener(ImplUpdateListener updateListener);

        abstract void addListener(ImplListener listener);

        abstract void setIntValues(int start, int end);

        abstract int getIntValue();

        abstract void setFloatValues(float start, float end);

        abstract float getFloatValue();

        abstract void setDuration(long millis);

        abstract void cancel();

        abstract float getAnimatedFraction();

        abstract void end();

        abstract long getDuration();
    }

    /**
     * Lets callers obtain a TabAnimator without choosing the implementation themselves.
     */
    interface AnimatorFactory {
        @NonNull
        TabAnimator create();
    }

    /**
     * No-op listener: subclasses override only the callbacks they need.
     */
    static class EmptyAnimatorListener implements AnimatorListener {

        @Override
        public void onAnimationStart(TabAnimator animator) {

        }

        @Override
        public void onAnimationEnd(TabAnimator animator) {

        }

        @Override
        public void onAnimationCancel(TabAnimator animator) {

        }
    }

    interface AnimatorListener {
        void onAnimationStart(TabAnimator animator);

        void onAnimationEnd(TabAnimator animator);

        void onAnimationCancel(TabAnimator animator);
    }

    interface UpdateListener {
        void onUpdate(TabAnimator animator);
    }
}
