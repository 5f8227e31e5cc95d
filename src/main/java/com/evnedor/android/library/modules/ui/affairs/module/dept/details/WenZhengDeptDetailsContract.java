/*
 * Pairs the department-details presenter, which loads a record by child ID, with the view, which
 * receives that record or null on failure.
 */
package com.evnedor.android.library.modules.ui.affairs.module.dept.details;

import com.evnedor.android.library.modules.model.PoliticsDeptDetailsModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

public interface WenZhengDeptDetailsContract {

    interface Presenter extends BasePresenter<View2> {

        void loadDeptDetails(String childID);
    }

    interface View2 extends BaseView {

        void showDeptDetails(PoliticsDeptDetailsModel result);
    }
}
