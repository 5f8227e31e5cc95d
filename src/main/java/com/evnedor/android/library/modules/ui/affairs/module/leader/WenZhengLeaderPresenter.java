/*
 * Loads the department-grouped leader list through PoliticsLeaderListCall and reports the outcome
 * to the attached ListView2 through refresh. The call runs via the base class's execute with no
 * request parameters. A response passes the whole list as a success; an error reports failure with
 * the error's message and no data.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader;

import com.evnedor.android.library.modules.api.call.PoliticsLeaderListCall;
import com.evnedor.android.library.modules.model.PoliticsDeptModel;
import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class WenZhengLeaderPresenter
        extends BasePresenterImpl<ListContract.ListView2>
        implements WenZhengLeaderContract.LeaderView {

    @Inject
    protected PoliticsLeaderListCall service;

    @Inject
    public WenZhengLeaderPresenter() {
    }

    @Override
    public void loadLeaders() {
        // Null params mean the call carries no ID, page or size, so every load asks for the same
        // full list.
        execute(service, null, new AsynCallback<List<PoliticsDeptModel>>() {
            @Override
            public void onCallResponse(List<PoliticsDeptModel> data) {
                onLeadersLoaded(data);
            }

            public void onLeadersLoaded(List<PoliticsDeptModel> data) {
                getView().refresh(true, null, data);
            }

            @Override
            public void onCallError(Throwable error) {
                // getMessage() may return null, and that null then reaches the view as the failure
                // text.
                getView().refresh(false, error.getMessage(), null);
            }
        });
    }
}
