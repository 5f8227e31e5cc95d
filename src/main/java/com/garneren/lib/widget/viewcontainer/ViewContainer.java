/*
 * Switches a FrameLayout between its XML children and a lazily built empty notice by toggling
 * visibility, never by removing views. showContent picks a child by id. showEmpty creates the
 * notice on first use and shows only that view; tapping it calls whatever OnReloadCallback is set
 * at the moment of the tap.
 */
package com.garneren.lib.widget.viewcontainer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Shows one of its children (the content) or, when there is nothing to show, an empty notice
 * whose tap asks the reload callback to load again.
 */
public class ViewContainer extends FrameLayout {

    /**
     * Null until the first showEmpty call; after that the same view is reused.
     */
    private TextView emptyView;
    private OnReloadCallback reloadCallback;

    public interface OnReloadCallback {
        void onReload();
    }

    public ViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnReloadCallback(OnReloadCallback callback) {
        reloadCallback = callback;
    }

    /** Shows the child with this id and hides the others. */
    public void showContent(int contentId) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Every child without that id is hidden, including the empty notice once it exists.
            child.setVisibility(child.getId() == contentId ? VISIBLE : GONE);
        }
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = new TextView(getContext());
            emptyView.setGravity(Gravity.CENTER);
            emptyView.setText("暂无内容，点击重新加载");
            emptyView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no callback set, the tap does nothing.
                    if (reloadCallback != null) {
                        reloadCallback.onReload();
                    }
                }
            });
            // Added last, so it sits above the other children.
            addView(emptyView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(child == emptyView ? VISIBLE : GONE);
        }
    }
}
