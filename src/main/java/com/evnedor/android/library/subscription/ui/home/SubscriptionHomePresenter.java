/*
 * Presenter for the subscription home screen: each load or action method builds request
 * parameters, runs a service through the base class's execute or submit, and hands the result to
 * the view through a matching callback. The followed list, the popular list and the latest
 * releases are fetched independently, each reporting to its own view method, so they can arrive in
 * any order. Unfollow, follow and report use services set by field injection, which must have run
 * before those methods are called. Every error callback gives the view a fallback value (false,
 * null, or a list holding only the "关注更多" entry) instead of passing the error on.
 */
package com.evnedor.android.library.subscription.ui.home;

import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.subscription.SubscriptionCache;
import com.evnedor.android.library.subscription.data.api.AddFollowService;
import com.evnedor.android.library.subscription.data.api.AttentionApiService;
import com.evnedor.android.library.subscription.data.api.CancelFollowService;
import com.evnedor.android.library.subscription.api.service.LatestListService;
import com.evnedor.android.library.baoliao.api.usecase.ReportUseCase;
import com.evnedor.android.library.subscription.api.service.PopularListService;
import com.evnedor.android.library.subscription.db.LatestReleaseModel;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class SubscriptionHomePresenter extends BasePresenterImpl<SubscriptionHomeContract.View> implements
        SubscriptionHomeContract.Presenter {

    /**
     * Empty no-argument constructor so the presenter can be built directly; the service fields
     * below are set afterwards by field injection.
     */
    @Inject
    public SubscriptionHomePresenter() {

    }

    @Override
    public void loadAttention() {
        String userId = AccountHelper.getInstance().getUserId();
        String stid = AppConstants.CommentPageParams.ST_ID;
        // Sends fixed values top=20 and dtop=0 with the user id and StID, whereas loadLatest takes
        // dtop from its caller.
        execute(new AttentionApiService(),
                RequestParams.create().putString("top", "20").putString("dtop", "0").putString("UserGUID",
                        userId).putString("StID", stid),
                new AsynCallback<List<ResUnitListBean>>() {
                    @Override
                    public void onCallResponse(List<ResUnitListBean> response) {
                        handleAttentionList(response);
                    }

                    public void handleAttentionList(List<ResUnitListBean> response) {
                        // Caches the server list as received, including a null response, before
                        // the "关注更多" entry is added.
                        SubscriptionCache.saveGuanzhu(response);
                        // trailing "关注更多" entry opens the full follow list
                        ResUnitListBean resUnitListBean = new ResUnitListBean();
                        resUnitListBean.setResUnitName("关注更多");
                        // A null response is replaced by a new list, so the view always gets at
                        // least the "关注更多" entry; for example, null shows one item and a 3-item
                        // response shows 4, with the entry last.
                        if (response == null) {
                            response = new ArrayList<>();
                            response.add(resUnitListBean);
                        } else {
                            // Appends to the list returned by the service, so that list must
                            // accept additions.
                            response.add(resUnitListBean);
                        }

                        getView().showAttention(response);
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        // On failure the view still gets the single "关注更多" entry, so the link to
                        // the full follow list stays visible.
                        List<ResUnitListBean> resultResUnitListBeans = new ArrayList<>();
                        ResUnitListBean resUnitListBean = new ResUnitListBean();
                        resUnitListBean.setResUnitName("关注更多");
                        resultResUnitListBeans.add(resUnitListBean);
                        getView().showAttention(resultResUnitListBeans);

                    }
                });
    }

    @Override
    public void loadPopular() {
        String stid = AppConstants.CommentPageParams.ST_ID;
        // Only StID is sent; unlike the other loads, no user id is included.
        execute(new PopularListService(),
                RequestParams.create().putString("StID", stid),
                new AsynCallback<List<ResUnitListBean>>() {
                    @Override
                    public void onCallResponse(List<ResUnitListBean> response) {
                        handlePopularList(response);
                    }

                    public void handlePopularList(List<ResUnitListBean> response) {
                        getView().showPopular(response);
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        // null tells the view the load failed; showPopular must accept it.
                        getView().showPopular(null);
                    }
                });
    }

    @Override
    public void loadLatest(boolean isRefresh, String dtop) {
        String userId = AccountHelper.getInstance().getUserId();
        String stid = AppConstants.CommentPageParams.ST_ID;
        // dtop comes from the caller, and isRefresh is captured and passed back unchanged so the
        // view can tell a refresh from an appended page.
        execute(new LatestListService(),
                RequestParams.create().putString("top", "20").putString("dtop", dtop).putString("UserGUID",
                        userId).putString("StID", stid),
                new AsynCallback<List<LatestReleaseModel>>() {
                    @Override
                    public void onCallResponse(List<LatestReleaseModel> response) {
                        handleLatestList(response);
                    }

                    public void handleLatestList(List<LatestReleaseModel> response) {
                        getView().appendLatest(isRefresh, response);
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        // On error the view gets null together with the same isRefresh flag.
                        getView().appendLatest(isRefresh, null);
                    }
                });
    }

    /**
     * Set by field injection after construction; cancel relies on injection having already run.
     */
    @Inject
    CancelFollowService cancelAttentionRequest;

    @Override
    public void cancel(String id, int position) {
        // A logged-out user is sent to login and no request is made, so the view gets no cancel
        // callback for this call.
        if (!AccountHelper.getInstance().isLogin()) {
            AccountHelper.accountLogin();
            return;
        }
        String userId = AccountHelper.getInstance().getUserId();
        execute(cancelAttentionRequest,
                RequestParams.create().putString("ID", id).putString("UserGUID", userId),
                new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean response) {
                        handleFollowResult(response);
                    }

                    public void handleFollowResult(Boolean response) {
                        // position is captured from the call so the view can update the row that
                        // started the request.
                        getView().cancel(response, position);
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        // A failed request is reported as false for the same position.
                        getView().cancel(false, position);
                    }
                });
    }

    @Inject
    AddFollowService attentionRequest;

    @Override
    public void subscribe(String id, int position) {
        // Same login gate as cancel: without a login, no request and no view callback.
        if (!AccountHelper.getInstance().isLogin()) {
            AccountHelper.accountLogin();
            return;
        }
        String userId = AccountHelper.getInstance().getUserId();
        execute(attentionRequest,
                RequestParams.create().putString("ID", id).putString("UserGUID", userId),
                new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean response) {
                        handleFollowResult(response);
                    }

                    public void handleFollowResult(Boolean response) {
                        // Mirrors cancel: the server result and the original position go to the
                        // view's add method.
                        getView().add(response, position);
                    }

                    @Override
                    public void onCallError(Throwable error) {
                        getView().add(false, position);
                    }
                });
    }

    @Inject
    protected ReportUseCase reportRequest;

    @Override
    public void submitReport(String channelType, String reportType, String itemId, String
            first, String message) {

        // ObjectID is always "0"; the item goes in ResourceGUID, and first is passed through
        // unchanged as IsNoName.
        RequestParams params = RequestParams.of("ModuleType", channelType).putString("AccusationType", reportType)
                .putString("ObjectID", "0").putString("ResourceGUID", itemId).putString("IsNoName", first)
                .putString("AccusationContent", message);
        // Goes through submit, unlike the other requests, which use execute; an error reports
        // false to the view.
        submit(reportRequest, params, new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean response) {
                handleReportResult(response);
            }

            public void handleReportResult(Boolean response) {
                getView().report(response);
            }

            @Override
            public void onCallError(Throwable error) {
                getView().report(false);
            }
        });
    }

}
