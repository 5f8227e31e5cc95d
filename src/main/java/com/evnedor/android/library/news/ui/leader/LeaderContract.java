/*
 * Defines the contract between the leader list screen and its presenter: the view receives leader
 * lists, and the presenter loads them from a paging pair of string values.
 */
package com.evnedor.android.library.news.ui.leader;

import com.evnedor.android.library.news.model.LeaderModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

public interface LeaderContract {
    interface LeaderView extends BaseView {
        /**
         * The index argument echoes the second value passed to loadLeaders; LeaderListFragment
         * treats "0" as a first page that replaces the list and anything else as a page to append.
         */
        void showLeaders(String index, List<LeaderModel> leadersModels);

    }


    interface LeaderPresenter extends BasePresenter<LeaderView> {
        /**
         * LeaderPresenterImpl sends the first argument as the "top" request parameter and the
         * second as "dtop".
         */
        void loadLeaders(String type, String index);
    }

}
