/*
 * Pairs the road condition screen with its presenter. loadRoadConditions reports back only through
 * showRoadConditions, which carries a success flag and the list of models but no error message.
 */
package com.evnedor.android.library.modules.ui.road;

import com.evnedor.android.library.modules.model.RoadConditionModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

public interface RoadConditionContract {
    interface RoadConditionView extends BaseView {
        void showRoadConditions(boolean success, List<RoadConditionModel> models);
    }

    interface Presenter extends BasePresenter<RoadConditionView> {
        void loadRoadConditions();
    }
}
