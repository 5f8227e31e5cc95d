/*
 * Declares a screen without paging: the view gets a whole WenZhengPoliticalModel list in one call,
 * and the presenter loads it for one owner string.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.evnedor.android.library.wenzheng.db.WenZhengPoliticalModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

public interface PoliticalContract {
    interface PoliticalContractView extends BaseView {
        /**
         * PoliticalPresenter also calls this with null when loading fails.
         */
        void showPoliticalList(List<WenZhengPoliticalModel> list);
    }

    interface PoliticalContractPresenter extends BasePresenter<PoliticalContractView> {
        void loadPolitical(String owner);
    }
}
