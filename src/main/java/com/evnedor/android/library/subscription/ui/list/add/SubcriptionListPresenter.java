/*
 * Presenter for the add-subscription list, holding a list service and the cancel and add follow
 * services.
 */
package com.evnedor.android.library.subscription.ui.list.add;

import com.evnedor.android.library.subscription.data.api.AddFollowService;
import com.evnedor.android.library.subscription.data.api.CancelFollowService;
import com.evnedor.android.library.subscription.data.api.ListAddApiService;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * 添加订阅号的列表页: nothing in this version opens the page, so only the injected members are here.
 */
@ComponentScope
public class SubcriptionListPresenter extends BasePresenterImpl<BaseView> {

    @Inject
    ListAddApiService listService;
    @Inject
    CancelFollowService cancelService;
    @Inject
    AddFollowService addService;

    /**
     * Empty so SubcriptionListPresenter_Factory can call it; the three services are still null
     * here and are set only afterwards by the members injector.
     */
    @Inject
    public SubcriptionListPresenter() {
    }
}
