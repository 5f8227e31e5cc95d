/*
 * Fetches one leader's details through PoliticsLeaderDetailsCall and passes them to the attached
 * LeaderDetailsView. loadDetails sends the given ID under the parameter key ID via the base
 * class's execute. Both callbacks end in showLeaderDetails: the fetched model on success, null on
 * error. The view therefore sees a failure only as a null model.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader.details;

import com.evnedor.android.library.modules.api.call.PoliticsLeaderDetailsCall;
import com.evnedor.android.library.modules.model.PoliticsLeaderDetailsModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;

import javax.inject.Inject;

@ComponentScope
public class WenZhengLeaderDetailsPresenter
        extends BasePresenterImpl<WenZhengLeaderDetailsContract.LeaderDetailsView>
        implements WenZhengLeaderDetailsContract.LeaderDetailsPresenter {

    @Inject
    protected PoliticsLeaderDetailsCall service;

    @Inject
    public WenZhengLeaderDetailsPresenter() {
    }

    @Override
    public void loadDetails(String id) {
        execute(service, RequestParams.of("ID", id), new AsynCallback<PoliticsLeaderDetailsModel>() {

            @Override
            public void onCallResponse(PoliticsLeaderDetailsModel data) {
                showDetails(data);
            }

            public void showDetails(PoliticsLeaderDetailsModel data) {
                // getView() is read when the callback runs, so whichever view is attached at that
                // moment receives the result.
                WenZhengLeaderDetailsContract.LeaderDetailsView detailsView = getView();
                detailsView.showLeaderDetails(data);
            }

            @Override
            public void onCallError(Throwable error) {
                // The error object is dropped, so the view cannot tell an error from a response
                // whose model is null.
                WenZhengLeaderDetailsContract.LeaderDetailsView detailsView = getView();
                detailsView.showLeaderDetails(null);
            }

        });
    }
}
