/*
 * Defines the presenter and view pair for the hall screen. The presenter has three load requests
 * and the view gets one callback for each request. Index and info results carry a success flag,
 * while load-more results carry only a list.
 */
package com.evnedor.android.library.modules.ui.affairs.module.hall;

import com.evnedor.android.library.modules.model.PoliticsIndexModel;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

public interface HallContract {
    interface HallPresenter extends BasePresenter<HallView> {
        void loadIndex();

        void loadInfoList();

        /**
         * Both values are strings. The fragment passes the page size as top and the question
         * list's current item count as dtop.
         */
        void loadMore(String top, String dtop);
    }

    interface HallView extends BaseView {
        void onIndexLoaded(boolean success, PoliticsIndexModel indexModel);

        void onInfoLoaded(boolean success, List<PoliticsInfoModel> list);

        void onMoreLoaded(List<PoliticsInfoModel> list);
    }


}
