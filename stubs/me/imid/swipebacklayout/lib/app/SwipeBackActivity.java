/*
 * Stand-in for SwipeBackLayout 1.x's SwipeBackActivity (me.imid.swipebacklayout, not served by any registry): an
 * activity base (support library FragmentActivity, so that screens keep getSupportFragmentManager) whose content is
 * hosted in a SwipeBackLayout, made in onCreate and put between the window and the content in onPostCreate.
 */
package me.imid.swipebacklayout.lib.app;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SwipeBackActivity extends FragmentActivity {
    private SwipeBackLayout mSwipeBackLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSwipeBackLayout = new SwipeBackLayout(this);
        mSwipeBackLayout.attachToActivity(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // moves the content views under the swipe layout, which fills the content frame
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        // The library's helper moves the decor view's child and clears the window background so
        // the screen below shows during a swipe. This moves only the content frame's children.
        if (content != null && mSwipeBackLayout.getParent() == null) {
            while (content.getChildCount() > 0) {
                View child = content.getChildAt(0);
                ViewGroup.LayoutParams lp = child.getLayoutParams();
                content.removeViewAt(0);
                mSwipeBackLayout.addView(child, lp);
            }
            content.addView(mSwipeBackLayout, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public SwipeBackLayout getSwipeBackLayout() {
        return mSwipeBackLayout;
    }

    public void setSwipeBackEnable(boolean enable) {
        mSwipeBackLayout.setEnableGesture(enable);
    }

    public void scrollToFinishActivity() {
        mSwipeBackLayout.scrollToFinishActivity();
    }
}
