/*
 * Loads the program list for LiveMainActivity2 in pages, passing the injected vodDataSource,
 * request parameters and a callback to the inherited execute. fetchDownContent always sends dtop
 * "0" and reports to onDownContentLoaded; fetchUpContent passes the caller's offset as dtop and
 * reports to onUpContentLoaded. Successful results are cast to a list of VodProgramModel, and
 * errors are passed on as their message with a null list. The callbacks call getView() directly,
 * so a view must be attached when they run.
 */
package com.evnedor.android.library.video.ui.live;

import com.evnedor.android.library.video.data.source.LiveMainSource;
import com.evnedor.android.library.video.data.source.VodChildLocalSource;
import com.evnedor.android.library.video.data.source.VodChildRemoteSource;
import com.evnedor.android.library.video.model.VodProgramModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class LiveProgramPresenter extends BasePresenterImpl<LiveProgramContract.ProgramView> implements LiveProgramContract.ProgramFetcher {

    @Inject
    LiveMainSource channelDataSource;

    @Inject
    VodChildRemoteSource programDataSource;

    @Inject
    VodChildLocalSource vodDataSource;

    @Inject
    public LiveProgramPresenter() {

    }

    @Override
    public void fetchDownContent(String ID, String top, String year, String month) {
        // dtop is fixed at "0", so this request always starts from the first row. Year and month
        // may be null when no month has been picked.
        execute(vodDataSource
                , RequestParams.of("ID", ID).putString("top", top).putString("dtop", "0")
                        .putString("year", year).putString("month", month)
                , new AsynCallback() {
                    @Override
                    public void onCallResponse(Object result) {
                        // The cast checks only that the result is a List; element types are not
                        // checked until the view reads the items.
                        handleResponse((List<VodProgramModel>) result);
                    }

                    public void handleResponse(List<VodProgramModel> models) {
                        getView().onDownContentLoaded(true, null, models);
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        // error.getMessage() may itself be null.
                        getView().onDownContentLoaded(false, error.getMessage(), null);
                    }
                });
    }

    @Override
    public void fetchUpContent(String ID, String top, String dTop, String year, String month) {
        // Same request as fetchDownContent except that dtop carries the caller's offset.
        execute(vodDataSource
                , RequestParams.of("ID", ID).putString("top", top)
                        .putString("year", year).putString("month", month)
                        .putString("dtop", dTop)
                , new AsynCallback() {
                    @Override
                    public void onCallResponse(Object result) {
                        handleResponse((List<VodProgramModel>) result);
                    }

                    public void handleResponse(List<VodProgramModel> models) {
                        getView().onUpContentLoaded(true, null, models);
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        getView().onUpContentLoaded(false, error.getMessage(), null);
                    }
                });
    }
}
