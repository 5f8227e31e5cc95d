/*
 * Defines both sides of the my-reports screen: the presenter loads the current user's reports and
 * deletes one, and the view receives each outcome as a success flag, an error message, and the
 * list or the deleted model.
 */
package com.evnedor.android.library.baoliao.ui.my;

import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

public interface PublishedBaoliaoContract {
    interface View extends BaseView {
        void showRevelationList(boolean success, String message, List<BaoliaoModel> data);


        void showDeleteResult(boolean success, String message, BaoliaoModel refEntity);
    }


    interface Presenter extends BasePresenter<View> {
        void loadRevelationList();


        void deleteRevelation(BaoliaoModel model);
    }
}
