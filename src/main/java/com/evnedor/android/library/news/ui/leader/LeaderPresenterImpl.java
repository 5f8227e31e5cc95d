/*
 * Presenter that turns loadLeaders calls into asynchronous requests on the injected
 * LeaderListAsynCall. The base class's execute runs each request, and both success and failure
 * report back through the view's showLeaders. Every callback passes dtop as the index, so the view
 * can tell a replacing page from an appended one.
 */
package com.evnedor.android.library.news.ui.leader;

import com.evnedor.android.library.news.api.call.LeaderListAsynCall;
import com.evnedor.android.library.news.model.LeaderModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class LeaderPresenterImpl
        extends BasePresenterImpl<LeaderContract.LeaderView>
        implements LeaderContract.LeaderPresenter {

    @Inject
    LeaderListAsynCall dataSource;

    @Inject
    public LeaderPresenterImpl() {
    }


    /**
     * index is sent as "top" and dtop as "dtop", and dtop is also what the view later receives as
     * its index.
     */
    @Override
    public void loadLeaders(String index, String dtop) {
        execute(dataSource, RequestParams.create().putString("top", index).putString("dtop",dtop), new AsynCallback<List<LeaderModel>>() {

            @Override
            public void onCallError(Throwable t) {
                // Errors are reported as a null list, which the fragment shows as empty on a first
                // page and ignores otherwise.
                getView().showLeaders(dtop,null);
            }

            @Override
            public void onCallResponse(List<LeaderModel> t) {
                onLeadersLoaded(t);
            }

            public void onLeadersLoaded(List<LeaderModel> responses) {
                getView().showLeaders(dtop,responses);
            }
        });
    }
}
