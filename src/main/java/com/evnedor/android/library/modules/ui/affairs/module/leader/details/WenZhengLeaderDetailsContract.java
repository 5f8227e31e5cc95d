/*
 * Pairs a presenter that loads leader details by an ID string with a view that receives the
 * resulting model. The presenter implementation reports a failed load to the view as a null model.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader.details;

import com.evnedor.android.library.modules.model.PoliticsLeaderDetailsModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

public interface WenZhengLeaderDetailsContract {

    public static interface LeaderDetailsPresenter
            extends BasePresenter<LeaderDetailsView> {

        void loadDetails(String id);
    }

    public static interface LeaderDetailsView extends BaseView {

        void showLeaderDetails(PoliticsLeaderDetailsModel model);
    }
}
