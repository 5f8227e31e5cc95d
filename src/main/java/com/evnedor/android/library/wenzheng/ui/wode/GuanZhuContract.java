/*
 * Declares a paged follows list. The view needs only ListView2's refresh and load, and the
 * presenter adds one loader taking a user, dtop and top.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;

public interface GuanZhuContract {
    interface GuanZhuContractView extends ListContract.ListView2 {
    }

    interface GuanZhuContractPresenter extends BasePresenter<GuanZhuContractView> {
        void loadFollows(String userGuid, String dtop, String top);
    }
}
