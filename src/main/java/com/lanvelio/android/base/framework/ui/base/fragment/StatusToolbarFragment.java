/*
 * Puts a toolbar above the EmptyStatusFragment status view inside a vertical LinearLayout. The
 * toolbar is created lazily and kept when the view is recreated, so it is removed from any old
 * parent before being added again.
 */
package com.lanvelio.android.base.framework.ui.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.lanvelio.android.base.framework.ui.control.view.Toolbar;

/**
 * 顶部Toolbar加状态容器的Fragment，内容布局由getLayoutId给出，错误状态点击时调用retry
 */
public abstract class StatusToolbarFragment extends EmptyStatusFragment {

    private Toolbar toolbar;

    public Toolbar getToolbar() {
        // Created once on first access; every later call returns the same instance.
        if (toolbar == null) {
            toolbar = new Toolbar(getContext(), null);
        }
        return toolbar;
    }

    @Override
    protected View createContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        // A view can have only one parent, so adding the kept toolbar to a new root without this
        // removal would throw.
        if (getToolbar().getParent() instanceof ViewGroup) {
            ((ViewGroup) getToolbar().getParent()).removeView(getToolbar());
        }
        root.addView(getToolbar(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Zero height with weight 1 makes the status view fill the height below the toolbar.
        root.addView(super.createContentView(inflater, container, savedInstanceState),
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }
}
