/*
 * Puts a Toolbar built in code at the top and the subclass's createContentView result below it, in
 * a vertical LinearLayout. The toolbar's left button is set to close the page while the layout is
 * being built.
 */
package com.lanvelio.android.base.framework.ui.base.avtivity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanvelio.android.base.framework.ui.base.BaseActivity;
import com.lanvelio.android.base.framework.ui.control.click.ClickListener;
import com.lanvelio.android.base.framework.ui.control.view.Toolbar;

/**
 * 顶部带Toolbar的Activity，内容由createContentView给出，左侧按钮关闭页面
 */
public abstract class ToolbarActivity extends BaseActivity {

    private Toolbar toolbar;

    protected abstract View createContentView();

    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    protected void initContentView() {
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Created here rather than in initView, so getToolbar returns null until initContentView
        // has run.
        toolbar = new Toolbar(this, null);
        toolbar.setLeftListener(new ClickListener() {
            @Override
            protected void onViewClick(View v) {
                exitActivity(false);
            }
        });
        root.addView(toolbar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero height with weight 1 lets the content fill all the space below the toolbar.
        // createContentView is called once each time initContentView runs.
        root.addView(createContentView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
    }
}
