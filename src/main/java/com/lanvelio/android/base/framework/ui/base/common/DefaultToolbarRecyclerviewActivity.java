/*
 * Puts the paged list under a toolbar by supplying an outer layout whose status_container receives
 * the status layout. After the base setup it looks up the toolbar and gives its left button the
 * close action. beforeCreate runs ahead of the superclass onCreate, for work that has to come
 * before it.
 */
package com.lanvelio.android.base.framework.ui.base.common;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.lanvelio.android.base.framework.R;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.view.Toolbar;

/**
 * 顶部带Toolbar的列表Activity：外层布局（getRootLayoutId）需含id为toolbar的Toolbar和id为status_container的容器，
 * Toolbar左侧按钮关闭页面。beforeCreate在页面创建之前调用（如设置窗口标志）。
 */
public abstract class DefaultToolbarRecyclerviewActivity extends DefaultRecyclerviewActivity {

    private Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Runs before the superclass onCreate, so nothing that the superclass sets up exists yet.
        beforeCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    protected void beforeCreate(@Nullable Bundle savedInstanceState) {
    }

    @Override
    protected int getRootLayoutId() {
        return R.layout.root_layout_toolbar_recyclerview;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void initView() {
        super.initView();
        // Looked up only after super.initView, so getToolbar returns null before this point. If
        // the root layout has no toolbar id this is null and the next line fails.
        toolbar = findViewById(R.id.toolbar);
        toolbar.setLeftListener(new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                exitActivity(false);
            }
        });
    }
}
