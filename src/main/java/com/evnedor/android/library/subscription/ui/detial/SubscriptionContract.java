/*
 * Declares both sides of the detail screen. The presenter takes a unit ID to load, follow or
 * unfollow, and answers through the view's three callbacks.
 */
package com.evnedor.android.library.subscription.ui.detial;

import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

public interface SubscriptionContract {
    /**
     * add and cancel receive a success flag. onDetailLoaded receives null when loading fails.
     */
    interface View2 extends BaseView {

        public void cancel(boolean ret);

        public void add(boolean ret);

        public void onDetailLoaded(ResUnitListBean bean);
    }

    interface Presenter extends BasePresenter<View2> {

        void add(String data);

        void cancelFollow(String data);

        /**
         * The ID is sent as the ResUnitID request parameter.
         */
        void loadDetail(String ID);
    }
}
