/*
 * Frame that overlays a loading spinner and a message text on an optional content view. It
 * switches between content, loading, empty, error and custom-message states through one private
 * show method. Retry runs only from the error state, because that is the only state that makes the
 * message view clickable. A new layout starts in the loading state, even before any content view
 * is set.
 */
package com.lanvelio.android.base.framework.ui.control.view;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 页面状态容器：内容、加载中、空数据、错误（点击重试）四种状态，一次只显示一种
 */
public class StatusLayout extends FrameLayout {

    private View contentView;
    private final ProgressBar loadingView;
    private final TextView messageView;
    private Runnable retryAction;

    public StatusLayout(Context context) {
        super(context);
        loadingView = new ProgressBar(context);
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextColor(Color.parseColor("#999999"));
        messageView.setTextSize(14);
        addView(messageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        messageView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // 只有错误状态可点击重试
                if (retryAction != null && messageView.isClickable()) {
                    // Switching to loading first lets the retry action later replace it with
                    // whatever state its result calls for.
                    showLoading();
                    retryAction.run();
                }
            }
        });
        // Content is still null at this point, and show tolerates that.
        showLoading();
    }

    /**
     * 设置内容视图，放在状态视图之下
     */
    public StatusLayout setContentView(View view) {
        if (contentView != null) {
            // Replacing the content removes the old view, so only one content view is ever held.
            removeView(contentView);
        }
        contentView = view;
        // Index 0 puts the content beneath the spinner and the message, so they draw over it.
        addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return this;
    }

    public View getContentView() {
        return contentView;
    }

    public void setRetryAction(Runnable retryAction) {
        this.retryAction = retryAction;
    }

    public void showContent() {
        show(VISIBLE, GONE, null, false);
    }

    public void showLoading() {
        // In non-content states the content is made invisible rather than gone, so it stays laid
        // out at its size.
        show(INVISIBLE, VISIBLE, null, false);
    }

    public void showEmpty() {
        show(INVISIBLE, GONE, "暂无数据", false);
    }

    public void showError() {
        show(INVISIBLE, GONE, "加载失败，点击重试", true);
    }

    public void showMessage(String message) {
        show(INVISIBLE, GONE, message, false);
    }

    /**
     * 当前是否显示内容
     */
    public boolean isContentShown() {
        // False before any content view is set.
        return contentView != null && contentView.getVisibility() == VISIBLE;
    }

    public String getMessage() {
        // Returns null in the content and loading states, since the message view is hidden then.
        return messageView.getVisibility() == VISIBLE ? messageView.getText().toString() : null;
    }

    private void show(int content, int loading, String message, boolean clickable) {
        if (contentView != null) {
            contentView.setVisibility(content);
        }
        loadingView.setVisibility(loading);
        messageView.setVisibility(message == null ? GONE : VISIBLE);
        // The text is set even when it is null, which clears any earlier message when switching to
        // content or loading.
        messageView.setText(message);
        messageView.setClickable(clickable);
    }
}
