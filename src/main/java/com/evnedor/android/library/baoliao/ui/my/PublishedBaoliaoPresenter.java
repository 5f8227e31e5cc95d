/*
 * Runs the two server calls behind the my-reports screen through the base class's execute. Each
 * call uses a Dagger-injected task and a callback that forwards the outcome to the attached view.
 * Success passes a null message; failure passes the exception's message and, for the list, a null
 * list.
 */
package com.evnedor.android.library.baoliao.ui.my;

import com.evnedor.android.library.baoliao.data.task.DeleteRevelationTask;
import com.evnedor.android.library.baoliao.data.task.ListRevelationTask;
import com.evnedor.android.library.baoliao.model.BaoliaoModel;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class PublishedBaoliaoPresenter extends BasePresenterImpl<PublishedBaoliaoContract.View> implements PublishedBaoliaoContract.Presenter {
    @Inject
    protected ListRevelationTask listTask;  //我的爆料
    @Inject
    protected DeleteRevelationTask deleteTask;  //删除的异步请求

    /**
     * Empty constructor so the factory can create the presenter; PublishedBaoliaoPresenterInjector
     * fills the task fields afterwards.
     */
    @Inject
    public PublishedBaoliaoPresenter() {
    }

    @Override
    public void loadRevelationList() {
        // The request sends the current account's user id under "UserGUID", read at call time, so
        // it follows whoever is signed in.
        execute(listTask, RequestParams.of("UserGUID", AccountHelper.getInstance().getUserId()), new AsynCallback<List<BaoliaoModel>>() {
            @Override
            public void onCallResponse(List<BaoliaoModel> result) {
                getView().showRevelationList(true, null, result);
            }

            @Override
            public void onCallError(Throwable e) {     //回调错误
                getView().showRevelationList(false, e.getMessage(), null);
            }
        });
    }

    @Override
    public void deleteRevelation(final BaoliaoModel model) {
        // model must be non-null because its ID is read here. The same object is handed back in
        // both callbacks so the view can find its row, and the server's String result is not used.
        execute(deleteTask, RequestParams.of("ID", model.getID()), new AsynCallback<String>() {
            @Override
            public void onCallResponse(String result) {
                getView().showDeleteResult(true, null, model);
            }

            @Override
            public void onCallError(Throwable e) {     //回调错误
                getView().showDeleteResult(false, e.getMessage(), model);
            }
        });
    }
}
