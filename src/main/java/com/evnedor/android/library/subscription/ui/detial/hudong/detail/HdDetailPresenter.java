/*
 * Serves the activity detail screen. It loads the detail, the signed-up users and the related
 * activities, fetches the sign-up sessions and submits a sign-up, and checks, follows or unfollows
 * the publishing account. Each method sends one request, built from its arguments and often the
 * current user id, and answers through exactly one view callback. The sign-up pair goes through
 * submit and all the others through execute. checkFollowStatus alone writes to SubscriptionCache
 * instead of the view, and it stays silent on error.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.detail;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.subscription.SubscriptionCache;
import com.evnedor.android.library.subscription.data.api.AddFollowService;
import com.evnedor.android.library.subscription.data.api.AttentionApiService;
import com.evnedor.android.library.subscription.data.api.CancelFollowService;
import com.evnedor.android.library.subscription.data.api.CcollectApiService;
import com.evnedor.android.library.subscription.data.api.CollectApiService;
import com.evnedor.android.library.subscription.data.api.CommentApiService;
import com.evnedor.android.library.subscription.data.api.HdApiService;
import com.evnedor.android.library.subscription.data.api.HdDetailRemoteSource;
import com.evnedor.android.library.subscription.db.BmuserModel;
import com.evnedor.android.library.subscription.db.HdDetailModel;
import com.evnedor.android.library.subscription.db.HdHuodongModel;
import com.evnedor.android.library.subscription.db.HudongModel;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.lanvelio.android.base.framework.data.asyn.AsynException;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * 活动详情：详情、报名用户、相关活动、报名场次与提交报名、发布单位的关注状态与关注/取消关注。
 * 每个请求都以一个视图回调作答，失败时给null或false。
 */
@ComponentScope
public class HdDetailPresenter extends BasePresenterImpl<HdDetailContract.HdDetailView>
        implements HdDetailContract.HdDetailPresenter {

    /**
     * Used by submitSignUp to post the sign-up form. It answers with a JSONObject.
     */
    @Inject
    CommentApiService signUpService;
    /**
     * Used by loadBmuser for the list of signed-up users.
     */
    @Inject
    CollectApiService bmuserService;
    @Inject
    AttentionApiService attentionService;
    @Inject
    HdDetailRemoteSource detailService;
    @Inject
    HdApiService hudongService;
    /**
     * Used by signUp to fetch the sessions that can be signed up for.
     */
    @Inject
    CcollectApiService prospectiveService;
    @Inject
    CancelFollowService cancelService;
    @Inject
    AddFollowService addService;

    @Inject
    public HdDetailPresenter() {
    }

    @Override
    public void loadDetail(String id) {
        // Any failure is reported as a null detail, so the view must treat null as the error case.
        execute(detailService, RequestParams.create().putString("ID", id), new AsynCallback<HdDetailModel>() {
            @Override
            public void onCallResponse(HdDetailModel response) {
                getView().onDetailLoaded(response);
            }

            @Override
            public void onCallError(Throwable t) {
                getView().onDetailLoaded(null);
            }
        });
    }

    /**
     * 用户关注的订阅号里有此发布单位时记入本地关注列表，没有时从中去掉
     */
    @Override
    public void checkFollowStatus(final String resUnitId) {
        // UserGUID is read from AccountHelper at call time, so the check applies to whoever is
        // logged in when it is made.
        execute(attentionService, RequestParams.create().putString("UserGUID", AccountHelper.getInstance().getUserId())
                        .putString("StID", AppConstants.CommentPageParams.ST_ID).putString("ID", resUnitId),
                new AsynCallback<List<ResUnitListBean>>() {
                    @Override
                    public void onCallResponse(List<ResUnitListBean> response) {
                        // A linear scan by id. On the first match the account is added to the
                        // cache if it is not already there, and the method returns. Only after the
                        // whole list is scanned without a match is the account removed, so an
                        // empty list removes it. The loop needs a non-null response.
                        for (ResUnitListBean bean : response) {
                            // resUnitId is the receiver of equals, so a null resUnitId throws,
                            // while a bean with a null ID simply does not match.
                            if (resUnitId.equals(bean.getID())) {
                                // The isGuanzhu check keeps addGuanzhuById from being called for
                                // an id that is already cached.
                                if (!SubscriptionCache.isGuanzhu(resUnitId)) {
                                    SubscriptionCache.addGuanzhuById(resUnitId);
                                }
                                return;
                            }
                        }
                        SubscriptionCache.removeGuanzhuById(resUnitId);
                    }

                    @Override
                    public void onCallError(Throwable t) {
                    }
                });
    }

    @Override
    public void loadBmuser(String id) {
        // Sends top as the fixed page size and dtop as 0, so only the first page is ever requested
        // through this method.
        execute(bmuserService, RequestParams.create().putString("ID", id)
                        .putString("top", AppConstants.CommentPageParams.PAGE_SIZE + "").putString("dtop", "0"),
                new AsynCallback<List<BmuserModel>>() {
                    @Override
                    public void onCallResponse(List<BmuserModel> response) {
                        getView().onBmuserLoaded(response);
                    }

                    @Override
                    public void onCallError(Throwable t) {
                        getView().onBmuserLoaded(null);
                    }
                });
    }

    @Override
    public void loadHudongList(String from, String type) {
        // from and type are passed through unchanged. A failure gives the view null, not an empty
        // list.
        execute(hudongService, RequestParams.create().putString("from", from).putString("type", type),
                new AsynCallback<List<HudongModel>>() {
                    @Override
                    public void onCallResponse(List<HudongModel> response) {
                        getView().onHudongListLoaded(response);
                    }

                    @Override
                    public void onCallError(Throwable t) {
                        getView().onHudongListLoaded(null);
                    }
                });
    }

    /**
     * 取活动可报名的场次，交给报名对话框
     */
    @Override
    public void signUp(String id) {
        // A null list means the request failed. An empty list means it succeeded but there are no
        // sessions.
        submit(prospectiveService, RequestParams.create().putString("ID", id), new AsynCallback<List<HdHuodongModel>>() {
            @Override
            public void onCallResponse(List<HdHuodongModel> response) {
                getView().onSignUpOptionsLoaded(response);
            }

            @Override
            public void onCallError(Throwable t) {
                getView().onSignUpOptionsLoaded(null);
            }
        });
    }

    /**
     * 成功时message为报名单号（报名成功页以它支付、看票），失败时为服务端给的原因
     */
    @Override
    public void submitSignUp(final HdHuodongModel model, String compnayName, String phone) {
        // model must be non-null, because its id is read here before the request. The same model
        // goes back in every commit call so the view knows which session the answer concerns.
        RequestParams params = RequestParams.create().putString("ID", model.getID())
                .putString("UserGUID", AccountHelper.getInstance().getUserId())
                .putString("Name", compnayName).putString("Phone", phone);
        submit(signUpService, params, new AsynCallback<JSONObject>() {
            @Override
            public void onCallResponse(JSONObject response) {
                // getBooleanValue treats a missing result as false. A response without it
                // therefore takes the failure branch, whose message can be null.
                if (response.getBooleanValue("result")) {
                    getView().commit(model, true, response.getString("ID"));
                } else {
                    getView().commit(model, false, response.getString("message"));
                }
            }

            @Override
            public void onCallError(Throwable t) {
                // Only an AsynException's message reaches the view. Any other throwable yields an
                // empty string.
                getView().commit(model, false, t instanceof AsynException ? t.getMessage() : "");
            }
        });
    }

    @Override
    public void follow(String id, final int flag) {
        execute(addService, RequestParams.create().putString("ID", id)
                .putString("UserGUID", AccountHelper.getInstance().getUserId()), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean response) {
                // flag is passed back untouched so the view can match the answer to its caller. An
                // error is reported as false.
                getView().add(response, flag);
            }

            @Override
            public void onCallError(Throwable t) {
                getView().add(false, flag);
            }
        });
    }

    @Override
    public void cancel(String id, final int flag) {
        execute(cancelService, RequestParams.create().putString("ID", id)
                .putString("UserGUID", AccountHelper.getInstance().getUserId()), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean response) {
                // Works like follow, with the same id and user parameters. The result, or false on
                // error, goes to the view's cancel together with flag.
                getView().cancel(response, flag);
            }

            @Override
            public void onCallError(Throwable t) {
                getView().cancel(false, flag);
            }
        });
    }
}
