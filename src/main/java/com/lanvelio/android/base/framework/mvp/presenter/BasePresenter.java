package com.lanvelio.android.base.framework.mvp.presenter;

import com.lanvelio.android.base.framework.mvp.view.BaseView;

/**
 * Presenter接口，页面创建时绑定视图，销毁时解绑
 */
public interface BasePresenter<V extends BaseView> {

    void attachView(V view);

    void detachView();
}
