/*
 * Resizes the activity's content view to the bottom edge of the window's visible frame whenever a
 * layout pass moves that edge. assistActivity builds an instance that registers a global-layout
 * listener on the content's first child, and that listener is what keeps the instance alive. Each
 * callback runs possiblyResizeChildOfContent, which compares computeUsableHeight with the last
 * value seen and writes a new height into the child's FrameLayout params.
 */
package com.solrino.ningxiangconnect.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

/**
 * Keeps input fields above the soft keyboard on screens with a translucent or full-screen status
 * bar, where adjustResize has no effect: the content view's height follows the visible part of
 * the window.
 */
public class SoftHideKeyBoardUtil {
    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private SoftHideKeyBoardUtil(Activity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        // setContentView must already have run: with no child, getChildAt(0) gives null and the
        // next line throws.
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                possiblyResizeChildOfContent();
            }
        });
        // The params are read after the listener is added, but the listener only fires on a later
        // layout pass, so the field is set by then.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout always sets a height.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // More than a quarter of the root height hidden counts as a keyboard. With root 1920
            // and visible bottom 1100, the difference is 820, which is more than 480, so the
            // height becomes 1100. A bottom of 1800 gives a difference of 120, so the view keeps
            // the full 1920.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // the keyboard is showing
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }

    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Only the bottom edge is used, so the area above the frame's top still counts toward the
        // usable height.
        return r.bottom;
    }
}
