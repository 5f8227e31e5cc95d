/*
 * Opens the same web fragment under its own route, but hides the toolbar before the parent
 * inflates the web layout, so the page shows without a toolbar.
 */
package com.lanvelio.android.base.framework.ui.control.web;

import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * 不包含toolbar页面的父类
 */
@Route(path = "/framework/web/base/fragment/notoolbar")
public class BaseWebFragment extends BaseToolbarWebFragment {

    @Override
    protected View inflateView() {
        getToolbar().setVisibility(View.GONE);
        return super.inflateView();
    }
}
