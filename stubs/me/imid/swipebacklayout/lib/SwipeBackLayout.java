/*
 * Stand-in for SwipeBackLayout 1.x (me.imid.swipebacklayout, not served by any registry): the layout that lets a
 * screen be closed by a swipe from an edge. It keeps whether swiping is on and which edges are tracked, and a drag
 * from a tracked edge across more than a third of the width finishes the activity it is attached to.
 */
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    public static final int EDGE_LEFT = 1;
    public static final int EDGE_RIGHT = 1 << 1;
    public static final int EDGE_BOTTOM = 1 << 3;
    public static final int EDGE_ALL = EDGE_LEFT | EDGE_RIGHT | EDGE_BOTTOM;

    private static final float EDGE_SIZE_DP = 20f;

    private Activity mActivity;
    private boolean mEnable = true;
    private int mEdgeFlags = EDGE_LEFT;
    private float mDownX;
    private float mDownY;
    private int mTrackingEdge;

    public SwipeBackLayout(Context context) {
        super(context);
    }

    public SwipeBackLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void attachToActivity(Activity activity) {
        mActivity = activity;
    }

    public void setEnableGesture(boolean enable) {
        mEnable = enable;
    }

    public boolean isEnableGesture() {
        return mEnable;
    }

    public void setEdgeTrackingEnabled(int edgeFlags) {
        mEdgeFlags = edgeFlags;
    }

    public int getEdgeTrackingEnabled() {
        return mEdgeFlags;
    }

    /** Finishes the attached activity, as a completed swipe does. */
    public void scrollToFinishActivity() {
        // Finishes at once, while the library's method first slides the content off screen.
        if (mActivity != null && !mActivity.isFinishing()) {
            mActivity.finish();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mEnable && mActivity != null) {
            trackSwipe(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    private void trackSwipe(MotionEvent ev) {
        float edge = EDGE_SIZE_DP * getResources().getDisplayMetrics().density;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mTrackingEdge = 0;
                if ((mEdgeFlags & EDGE_LEFT) != 0 && mDownX <= edge) {
                    mTrackingEdge = EDGE_LEFT;
                } else if ((mEdgeFlags & EDGE_RIGHT) != 0 && mDownX >= getWidth() - edge) {
                    mTrackingEdge = EDGE_RIGHT;
                } else if ((mEdgeFlags & EDGE_BOTTOM) != 0 && mDownY >= getHeight() - edge) {
                    mTrackingEdge = EDGE_BOTTOM;
                }
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                // The library's layout moves the content with the finger and also finishes on a
                // fling or past a 0.3 threshold. This stub moves nothing and checks only the
                // release point.
                if ((mTrackingEdge == EDGE_LEFT && dx > getWidth() / 3f)
                        || (mTrackingEdge == EDGE_RIGHT && -dx > getWidth() / 3f)
                        || (mTrackingEdge == EDGE_BOTTOM && -dy > getHeight() / 3f)) {
                    scrollToFinishActivity();
                }
                mTrackingEdge = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                mTrackingEdge = 0;
                break;
            default:
                break;
        }
    }
}
