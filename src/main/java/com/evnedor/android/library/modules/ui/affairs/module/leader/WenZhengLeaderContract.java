/*
 * Declares the leader-loading contract: an object bound to a ListContract.ListView2 view that can
 * start loading the leader list.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader;

import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;

public interface WenZhengLeaderContract {

    public static interface LeaderView extends BasePresenter<ListContract.ListView2> {

        void loadLeaders();
    }
}
