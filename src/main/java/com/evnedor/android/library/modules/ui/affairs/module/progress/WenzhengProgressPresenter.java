/*
 * Loads progress records through the injected call. It hands the outcome to a ListView2 through
 * refresh, passing a success flag, an error message and the list.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import com.evnedor.android.library.modules.api.call.PoliticsProgressCall;
import com.evnedor.android.library.modules.model.PoliticsInfoModel;
import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class WenzhengProgressPresenter extends BasePresenterImpl<ListContract.ListView2> implements ProgressContract.Presenter {

    @Inject
    protected PoliticsProgressCall model;

    @Inject
    public WenzhengProgressPresenter() {
    }

    @Override
    public void loadProgress() {
        // Runs the call through the base class's execute with no request parameters. On success it
        // passes the list with a true flag; on failure it passes false and the throwable's
        // message, which can itself be null.
        execute(model, null, new AsynCallback<List<PoliticsInfoModel>>() {
            @Override
            public void onCallResponse(List<PoliticsInfoModel> model) {
                getView().refresh(true, null, model);
            }

            @Override
            public void onCallError(Throwable throwable) {
                getView().refresh(false, throwable.getMessage(), null);
            }


        });
    }
}
