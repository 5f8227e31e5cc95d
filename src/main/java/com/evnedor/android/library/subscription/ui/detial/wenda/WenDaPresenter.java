/*
 * Presenter for the WenDa page holding a SubscriptionDataSource; the empty constructor lets
 * WenDaPresenter_Factory create it, and the data source arrives only afterwards through the
 * members injector.
 */
package com.evnedor.android.library.subscription.ui.detial.wenda;

import com.evnedor.android.library.subscription.data.api.SubscriptionDataSource;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * 订阅号详情的问答页: nothing in this version opens the page, so only the injected members are here.
 */
@ComponentScope
public class WenDaPresenter extends BasePresenterImpl<BaseView> {

    @Inject
    SubscriptionDataSource dataSource;

    @Inject
    public WenDaPresenter() {
    }
}
