/*
 * Runs the three detail-screen requests through the base presenter's execute, and turns each
 * outcome into exactly one view callback. Loading uses the injected detail service; follow and
 * unfollow create a new service on every call and send the unit ID with the current user's ID.
 * Errors go to the same callbacks as a null bean or a false flag, so the view never receives the
 * throwable.
 */
package com.evnedor.android.library.subscription.ui.detial;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.subscription.data.api.AddFollowService;
import com.evnedor.android.library.subscription.data.api.CancelFollowService;
import com.evnedor.android.library.subscription.data.api.DetailApiService;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import javax.inject.Inject;

@ComponentScope
public class SubscriptionPresenter extends BasePresenterImpl<SubscriptionContract.View2> implements
        SubscriptionContract.Presenter {
    /**
     * Only the detail service is injected; the follow and unfollow services are created with new
     * on each call.
     */
    @Inject
    DetailApiService detailTask;

    @Inject
    public SubscriptionPresenter() {
    }


    @Override
    public void loadDetail(String ID) {
        RequestParams requestParams = RequestParams.create().putString("ResUnitID",ID);
        execute(detailTask, requestParams, new AsynCallback<ResUnitListBean>() {


            @Override
            public void onCallResponse(ResUnitListBean response) {
                showDetail(response);
            }

            public void showDetail(ResUnitListBean bean) {
                //配置到页面
                getView().onDetailLoaded(bean);
            }

            @Override
            public void onCallError(Throwable error) {
                // A failure becomes a null bean, which the activity turns into its error state.
                getView().onDetailLoaded(null);
            }
        });

    }

    @Override
    public void cancelFollow(String id) {
        // The user ID is read when the call is made; the activity only reaches this after its
        // login check.
        String userId = AccountHelper.getInstance().getUserId();
        CancelFollowService service = new CancelFollowService();
        RequestParams requestParams =
                RequestParams.create().putString("ID",id).putString("UserGUID",userId);
        execute(service, requestParams, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean response) {

                // The Boolean is unboxed for the view's boolean callback, so the response must not
                // be null.
                onCancelResult(response);
            }

            public void onCancelResult(Boolean ret) {
               getView().cancel(ret);
            }

            @Override
            public void onCallError(Throwable error) {
                // Any error counts as a failed unfollow, so the view shows its failure toast and
                // keeps the current label.
                getView().cancel(false);
            }
        });
    }

    @Override
    public void add(String id) {
        String userId = AccountHelper.getInstance().getUserId();
        AddFollowService service = new AddFollowService();
        RequestParams requestParams = RequestParams.create().putString("ID",id)
                .putString("UserGUID",userId);
        execute(service, requestParams, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean response) {
                // Same rule as unfollow: the Boolean response is unboxed, so it must not be null.
                onAddResult(response);
            }

            public void onAddResult(Boolean ret) {
                getView().add(ret);
            }

            @Override
            public void onCallError(Throwable error) {
                // Any error counts as a failed follow.
                getView().add(false);
            }
        });
    }
}
