/*
 * Tracks one vertical scroll offset for the whole process through the INSTANCE singleton and
 * relays it to at most one listener of each kind. onScrollChanged records the offset and reports
 * it every time. It fires the threshold listener only when being above the threshold flips.
 * updatePastThreshold recomputes the same flag but also requires that the view can scroll up.
 */
package com.evnedor.android.library.news.scroll;

public class ScrollTracker {

    public static final ScrollTracker INSTANCE = new ScrollTracker();

    private boolean pastThreshold;
    private int threshold = 300;
    private int scrollY;

    private ScrollEndListener scrollEndListener;
    private ScrollListener scrollListener;
    private ThresholdListener thresholdListener;

    private ScrollTracker() {

    }

    public void setScrollEndListener(ScrollEndListener scrollEndListener) {
        this.scrollEndListener = scrollEndListener;
    }

    /**
     * Clears only if the given listener is the one registered, so an old owner cannot remove a
     * listener set by a newer one.
     */
    public void clearScrollEndListener(ScrollEndListener scrollEndListener) {
        if (this.scrollEndListener == scrollEndListener) this.scrollEndListener = null;
    }

    public void setScrollListener(ScrollListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    public void clearScrollListener(ScrollListener scrollListener) {
        if (this.scrollListener == scrollListener) this.scrollListener = null;
    }

    public void setThresholdListener(ThresholdListener thresholdListener) {
        this.thresholdListener = thresholdListener;
    }

    public void clearThresholdListener(ThresholdListener thresholdListener) {
        if (this.thresholdListener == thresholdListener) this.thresholdListener = null;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /**
     * Rechecks scrollY against the current threshold, so after setThreshold raises it this can
     * read false before the stored flag is recomputed.
     */
    public boolean isPastThreshold() {
        return pastThreshold && scrollY > threshold;
    }

    public void onScrollChanged(int scrollY) {
        this.scrollY = scrollY;
        if (scrollListener != null) scrollListener.onScrollChanged(scrollY);
        // Strictly greater: with the default 300, scrollY 300 is not past and 301 is.
        boolean ptt = scrollY > threshold;
        if (pastThreshold == ptt) return;
        if (thresholdListener != null) thresholdListener.onThresholdChanged(ptt);
        pastThreshold = ptt;
    }

    public void notifyScrollEnd() {
        if (scrollListener != null) scrollListener.onScrollEnd();
        if (scrollEndListener != null) scrollEndListener.onScrollEnd();
    }

    public void updatePastThreshold(boolean canScrollUp) {
        boolean ptt = canScrollUp & scrollY > threshold;
        if (pastThreshold == ptt) return;
        // Unlike onScrollChanged, this stores the flag before notifying the listener.
        pastThreshold = ptt;
        if (thresholdListener != null) thresholdListener.onThresholdChanged(ptt);
    }

    public interface ScrollEndListener {
        void onScrollEnd();
    }

    public interface ScrollListener {
        void onScrollEnd();

        void onScrollChanged(int scrollY);
    }

    public interface ThresholdListener {
        void onThresholdChanged(boolean pastThreshold);
    }
}
