package com.lanvelio.android.base.framework.mvp.view;

/**
 * 页面视图接口，由Activity/Fragment实现，Presenter通过它回调页面
 */
public interface BaseView {
}
