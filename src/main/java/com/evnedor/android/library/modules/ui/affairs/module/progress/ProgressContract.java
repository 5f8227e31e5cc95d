/*
 * Declares the contract for a list screen whose presenter, bound to a ListView2, loads progress
 * records on request.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;

public interface ProgressContract {

    interface Presenter extends BasePresenter<ListContract.ListView2> {

        /**
         * 进度
         */
        void loadProgress();

    }

}
