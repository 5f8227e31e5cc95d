/*
 * A presenter with no methods of its own that only holds a sign-up service and an attention
 * service, both filled by injection.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong;

import com.evnedor.android.library.subscription.data.api.AttentionApiService;
import com.evnedor.android.library.subscription.data.api.SignUpApiService;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * 订阅号详情的互动（活动）页: nothing in this version opens the page, so only the injected members are here.
 */
@ComponentScope
public class HuDongPresenter extends BasePresenterImpl<BaseView> {

    @Inject
    SignUpApiService signUpService;
    @Inject
    AttentionApiService attentionService;

    /**
     * The injected constructor lets HuDongPresenter_Factory create the presenter. The members
     * injector sets the fields afterwards.
     */
    @Inject
    public HuDongPresenter() {
    }
}
