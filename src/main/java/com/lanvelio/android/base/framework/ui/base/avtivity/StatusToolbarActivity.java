/*
 * Stacks a Toolbar above a StatusLayout inside a vertical LinearLayout built in code. The
 * StatusLayout holds the getLayoutId content and forwards its retry action to retry. The toolbar
 * only exists after initContentView, so initView, which gives its left button the close action,
 * must run after it.
 */
package com.lanvelio.android.base.framework.ui.base.avtivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanvelio.android.base.framework.ui.base.BaseActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.view.StatusLayout;
import com.lanvelio.android.base.framework.ui.control.view.Toolbar;

/**
 * 顶部Toolbar加状态容器的Activity，内容布局由getLayoutId给出，错误状态点击时调用retry
 */
public abstract class StatusToolbarActivity extends BaseActivity {

    protected StatusLayout mStatusLayout;
    /**
     * Null until initContentView runs, and getToolbar returns that null before then.
     */
    private Toolbar toolbar;

    protected abstract int getLayoutId();

    protected abstract void retry();

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void initContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        toolbar = new Toolbar(this, null);
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mStatusLayout = new StatusLayout(this);
        mStatusLayout.setContentView(View.inflate(this, getLayoutId(), null));
        mStatusLayout.setRetryAction(new Runnable() {
            @Override
            public void run() {
                retry();
            }
        });
        // Zero height with weight 1 makes the status area take all the height left below the
        // toolbar.
        root.addView(mStatusLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }

    /**
     * 左侧按钮关闭页面
     */
    @Override
    protected void initView() {
        toolbar.setLeftListener(new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                // The ClickListener ignores repeat taps that fall within its minimum interval.
                exitActivity(false);
            }
        });
    }
}
