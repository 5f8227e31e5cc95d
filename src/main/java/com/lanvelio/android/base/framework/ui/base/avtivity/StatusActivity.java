/*
 * Builds the page around a StatusLayout that wraps the inflated getLayoutId content and calls
 * retry when its retry action fires. With no outer layout the StatusLayout becomes the whole
 * content view. Otherwise the outer layout is set first and the StatusLayout is added into its
 * status_container view, so that layout must contain that id.
 */
package com.lanvelio.android.base.framework.ui.base.avtivity;

import android.view.View;
import android.view.ViewGroup;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.base.BaseActivity;
import com.lanvelio.android.base.framework.ui.control.view.StatusLayout;

/**
 * 带状态（加载中/空/错误/内容）的Activity。getLayoutId的内容放入状态容器；getRootLayoutId给出外层布局时，
 * 状态容器放在其中id为status_container的位置，否则状态容器即整个页面。
 */
public abstract class StatusActivity extends BaseActivity {

    protected StatusLayout mStatusLayout;

    protected abstract int getLayoutId();

    protected abstract void retry();

    /**
     * 外层布局，0表示没有
     */
    protected int getRootLayoutId() {
        return 0;
    }

    @Override
    protected void initContentView() {
        mStatusLayout = new StatusLayout(this);
        // Inflated with a null parent, so layout_ attributes on the content's root element are not
        // applied.
        mStatusLayout.setContentView(View.inflate(this, getLayoutId(), null));
        mStatusLayout.setRetryAction(new Runnable() {
            @Override
            public void run() {
                retry();
            }
        });
        if (getRootLayoutId() == 0) {
            setContentView(mStatusLayout);
        } else {
            setContentView(getRootLayoutId());
            // Returns null, and the next line fails, if the outer layout has no status_container
            // view.
            ViewGroup container = findViewById(R.id.status_container);
            container.addView(mStatusLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }
}
