/*
 * Loads road conditions through the injected call and forwards the outcome to the attached view.
 * loadRoadConditions passes the call, a null argument and a callback to the base class's execute.
 * Success sends the list with true. Failure sends false with a null list, and the error is
 * dropped.
 */
package com.evnedor.android.library.modules.ui.road;

import com.evnedor.android.library.modules.api.call.RoadConditionCall;
import com.evnedor.android.library.modules.model.RoadConditionModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class RoadConditionPresenter extends BasePresenterImpl<RoadConditionContract.RoadConditionView> implements RoadConditionContract.Presenter {
    @Inject
    protected RoadConditionCall roadSource;

    @Inject
    public RoadConditionPresenter() {
    }

    /**
     * Runs the road condition call through the base executor. Both outcomes are reported through
     * showRoadConditions.
     */
    @Override
    public void loadRoadConditions() {
        execute(roadSource, null, new AsynCallback<List<RoadConditionModel>>() {
            @Override
            public void onCallResponse(List<RoadConditionModel> models) {
                getView().showRoadConditions(true, models);
            }

            @Override
            public void onCallError(Throwable throwable) {
                // The throwable is not passed on, so the view learns only that the load failed.
                getView().showRoadConditions(false, null);
            }
        });
    }
}
