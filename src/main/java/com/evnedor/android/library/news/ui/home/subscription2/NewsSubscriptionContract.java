/*
 * Pairs the view and presenter of the subscription screen. The presenter's loadMultiChannelList
 * reports back through the view's onMultiChannelListLoaded with a success flag and the parent
 * groups.
 */
package com.evnedor.android.library.news.ui.home.subscription2;

import com.evnedor.android.library.news.model.ParentChannelModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

public interface NewsSubscriptionContract {
    interface NewsSubscriptionView extends BaseView {
        void onMultiChannelListLoaded(boolean isSuccess, List<ParentChannelModel> multiList);
    }

    interface NewsSubscriptionPresenter extends BasePresenter<NewsSubscriptionView> {
        void loadMultiChannelList();
    }
}
