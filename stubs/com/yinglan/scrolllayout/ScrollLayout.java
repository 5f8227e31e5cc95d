/*
 * Stand-in for yinglan ScrollLayout 1.0 (not served by any registry): a sheet that slides up over the screen. Its
 * content is scrolled to one of three places: OPENED (minOffset from the top), CLOSED (maxOffset of it showing)
 * and EXIT (exitOffset of it showing, when exit is supported). A vertical drag (when draggable and enabled) moves
 * it and settles at the nearest place; the scrollTo and setTo calls move it there. The OnScrollChangedListener hears the
 * progress (0 at CLOSED, 1 at OPENED, -1 at EXIT) and where it settled.
 */
package com.yinglan.scrolllayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

public class ScrollLayout extends FrameLayout {
    public enum Status {
        EXIT, OPENED, CLOSED
    }

    public interface OnScrollChangedListener {
        void onScrollProgressChanged(float currentProgress);

        void onScrollFinished(Status currentStatus);

        void onChildScroll(int top);
    }

    private final int touchSlop;
    private int minOffset;
    private int maxOffset;
    private View exitOffsetRoot;
    private int exitOffsetFromRoot = -1;
    private boolean supportExit = true;
    private boolean allowHorizontalScroll = true;
    private boolean draggable = true;
    private boolean enable = true;
    private Status status = Status.CLOSED;
    private OnScrollChangedListener listener;
    private float downX;
    private float downY;
    private int downScrollY;
    private boolean dragging;

    public ScrollLayout(Context context) {
        this(context, null);
    }

    /**
     * The AttributeSet only reaches FrameLayout. The library reads offsets, exit support and
     * horizontal scrolling from XML attributes, which here must be set in code.
     */
    public ScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMinOffset(int minOffset) {
        this.minOffset = minOffset;
    }

    public void setMaxOffset(int maxOffset) {
        this.maxOffset = maxOffset;
    }

    /** When exited, offset pixels of the sheet show above the bottom of root. */
    public void setExitOffset(View root, int offset) {
        exitOffsetRoot = root;
        exitOffsetFromRoot = offset;
    }

    public void setIsSupportExit(boolean supportExit) {
        this.supportExit = supportExit;
    }

    public void setAllowHorizontalScroll(boolean allow) {
        allowHorizontalScroll = allow;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public void setOnScrollChangedListener(OnScrollChangedListener listener) {
        this.listener = listener;
    }

    public Status getCurrentStatus() {
        return status;
    }

    /**
     * Jumps at once, like setToOpen. The library's scrollTo calls animate with a Scroller and
     * report onScrollFinished when the animation ends.
     */
    public void scrollToOpen() {
        settle(Status.OPENED);
    }

    public void scrollToExit() {
        if (supportExit) {
            settle(Status.EXIT);
        }
    }

    public void setToOpen() {
        settle(Status.OPENED);
    }

    public void setToExit() {
        if (supportExit) {
            settle(Status.EXIT);
        }
    }

    private int heightForOffsets() {
        View reference = exitOffsetRoot != null && exitOffsetRoot.getHeight() > 0 ? exitOffsetRoot : this;
        return reference.getHeight();
    }

    /** The scrollY of a place: the content is pushed down by the height that does not show. */
    private int scrollYOf(Status place) {
        int height = heightForOffsets();
        switch (place) {
            case OPENED:
                return -minOffset;
            case EXIT:
                return -Math.max(0, height - Math.max(0, exitOffsetFromRoot));
            default:
                return -Math.max(0, height - maxOffset);
        }
    }

    private void settle(Status place) {
        status = place;
        scrollTo(0, scrollYOf(place));
        if (listener != null) {
            listener.onScrollFinished(place);
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (listener == null) {
            return;
        }
        int closed = scrollYOf(Status.CLOSED);
        int opened = scrollYOf(Status.OPENED);
        int exit = scrollYOf(Status.EXIT);
        float progress;
        if (t >= closed) {
            progress = opened == closed ? 1f : Math.min(1f, (float) (t - closed) / (opened - closed));
        } else {
            progress = exit == closed ? 0f : -Math.min(1f, (float) (closed - t) / (closed - exit));
        }
        listener.onScrollProgressChanged(progress);
        listener.onChildScroll(-t);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        scrollTo(0, scrollYOf(status));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!draggable || !enable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScrollY = getScrollY();
                dragging = false;
                return false;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(ev.getX() - downX);
                float dy = Math.abs(ev.getY() - downY);
                if (dy > touchSlop && (dy > dx || !allowHorizontalScroll)) {
                    dragging = true;
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!draggable || !enable) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                downScrollY = getScrollY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int top = scrollYOf(Status.OPENED);
                int bottom = scrollYOf(supportExit ? Status.EXIT : Status.CLOSED);
                int y = downScrollY - (int) (ev.getY() - downY);
                scrollTo(0, Math.max(bottom, Math.min(top, y)));
                return true;
            // Settles only by distance to the nearest place. The library also weighs fling speed
            // and direction, so a quick short flick can move the sheet where this stub springs
            // back.
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                settle(nearest(getScrollY()));
                return true;
            default:
                return true;
        }
    }

    private Status nearest(int scrollY) {
        Status best = Status.CLOSED;
        for (Status place : Status.values()) {
            if (place == Status.EXIT && !supportExit) {
                continue;
            }
            if (Math.abs(scrollYOf(place) - scrollY) < Math.abs(scrollYOf(best) - scrollY)) {
                best = place;
            }
        }
        return best;
    }
}
