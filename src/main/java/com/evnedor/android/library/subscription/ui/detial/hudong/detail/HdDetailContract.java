/*
 * Defines both sides of the activity-detail screen. The presenter side loads the detail, signed-up
 * users, related activities and sign-up options, submits a sign-up, and checks, adds or removes a
 * follow. The view side receives each result through a matching callback, with commit carrying the
 * sign-up outcome and add and cancel carrying follow outcomes.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.detail;

import com.evnedor.android.library.subscription.db.BmuserModel;
import com.evnedor.android.library.subscription.db.HdDetailModel;
import com.evnedor.android.library.subscription.db.HdHuodongModel;
import com.evnedor.android.library.subscription.db.HudongModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

public interface HdDetailContract {
    interface HdDetailPresenter extends BasePresenter<HdDetailView> {
        void loadDetail(String id);

        void checkFollowStatus(String model);
        void loadBmuser(String id);

        /**
         * HdDetailActivity passes an empty string as from and the activity ID as type.
         */
        void loadHudongList(String from,String type);

        void signUp(String id);

        void submitSignUp(HdHuodongModel model, String compnayName, String phone);

        /**
         * HdDetailActivity passes the resource unit ID and 0 to both follow and cancel.
         */
        void follow(String model,int flag);
        void cancel(String model,int flag);
    }

    interface HdDetailView extends BaseView {
        void onDetailLoaded(HdDetailModel detailModel);
        void onBmuserLoaded(List<BmuserModel> userList);

        void onHudongListLoaded(List<HudongModel> hudongList);
        void onSignUpOptionsLoaded(List<HdHuodongModel> modelList);
        void commit(HdHuodongModel model,boolean succeed,String message);
        void cancel(boolean succeed,int flag);
        void add(boolean succeed,int flag);
    }
}
