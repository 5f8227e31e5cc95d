/*
 * Loads a user's deals one page at a time and sends praise, urge and score requests for single
 * deals, reporting each result to the bound DealContractView. Each method builds RequestParams
 * with the shared StID and passes them, with one of four injected services, to the inherited
 * execute. The three action replies are JSONObjects read the same way: a Result equal to "Success"
 * picks the success flag, and ErrorMessage, passed through StringUtils.nullToEmpty, becomes the
 * message. Failed calls report false for both flags and a null message, and position is carried
 * through so the view knows which row was meant.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.wenzheng.api.call.DealService;
import com.evnedor.android.library.wenzheng.api.call.PraiseService;
import com.evnedor.android.library.wenzheng.api.call.ScoreService;
import com.evnedor.android.library.wenzheng.api.call.UrgeService;
import com.evnedor.android.library.wenzheng.db.WenZhengDealModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.uitl.StringUtils;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class DealPresenter extends BasePresenterImpl<DealContract.DealContractView>
        implements DealContract.DealContractPresenter {

    /**
     * The services are injected into the public fields after this constructor runs, so the members
     * injector must have filled them before any method is called.
     */
    @Inject
    public DealPresenter() {
    }

    @Inject
    public DealService dealService;
    @Inject
    public PraiseService praiseService;
    @Inject
    public UrgeService urgeService;
    @Inject
    public ScoreService scoreService;

    /**
     * Here dtop comes first, then top and userGuid, unlike the order used by the other list
     * loaders. It is final because the callback compares it with "0" to choose between refresh and
     * load.
     */
    @Override
    public void loadDeals(final String dtop, String top, String userGuid) {
        RequestParams params = RequestParams.create().putString("UserGUID", userGuid).
                putString("dtop", dtop).
                putString("top", top).
                putString("StID", AppConstants.CommentPageParams.ST_ID);
        execute(dealService, params, new AsynCallback<List<WenZhengDealModel>>() {
            @Override
            public void onCallResponse(List<WenZhengDealModel> list) {
                bindDeals(list);
            }

            public void bindDeals(List<WenZhengDealModel> list) {
                // a dtop of "0" is the first page, which replaces the list
                if ("0".equals(dtop)) {
                    getView().refresh(true, null, list);
                } else {
                    getView().load(true, null, list);
                }
            }

            @Override
            public void onCallError(Throwable e) {
                // Failure uses the same dtop rule with false and a null list, so a failed first
                // page goes to refresh(false, null, null).
                if ("0".equals(dtop)) {
                    getView().refresh(false, null, null);
                } else {
                    getView().load(false, null, null);
                }
            }
        });
    }

    @Override
    public void praise(String type, String guid, String isPraise, final int position) {
        // the first argument is not sent; guid serves as both UserGUID and UserName
        RequestParams params = RequestParams.create().putString("UserGUID", guid).
                putString("ID", isPraise).
                putString("UserName", guid).
                putString("StID", AppConstants.CommentPageParams.ST_ID);
        execute(praiseService, params, new AsynCallback<JSONObject>() {
            @Override
            public void onCallResponse(JSONObject jsonObject) {
                // Only an exact, case-sensitive "Success" counts. A Result of "success" or a
                // missing Result both land in the false branch.
                String result = jsonObject.getString("Result");
                String message = StringUtils.nullToEmpty(jsonObject.getString("ErrorMessage"));
                if ("Success".equals(result)) {
                    getView().showPraiseResult(true, true, message, position);
                } else {
                    getView().showPraiseResult(true, false, message, position);
                }
            }

            @Override
            public void onCallError(Throwable e) {
                // isNetOk false marks a call that got no reply, as opposed to a server refusal;
                // the message stays null here.
                getView().showPraiseResult(false, false, null, position);
            }
        });
    }

    @Override
    public void urge(String id, final String urge, String userGuid, final int position) {
        // The urge text is final so the callback can hand it back to the view on every outcome.
        RequestParams params = RequestParams.create().putString("ID", id).
                putString("Urge", urge).
                putString("UserGUID", userGuid).
                putString("StID", AppConstants.CommentPageParams.ST_ID);
        execute(urgeService, params, new AsynCallback<JSONObject>() {
            @Override
            public void onCallResponse(JSONObject jsonObject) {
                // The reply is read the same way as for praise. For example,
                // {"Result":"Fail","ErrorMessage":"x"} ends in showUrgeResult(true, false, "x",
                // position, urge).
                String result = jsonObject.getString("Result");
                String message = StringUtils.nullToEmpty(jsonObject.getString("ErrorMessage"));
                if ("Success".equals(result)) {
                    getView().showUrgeResult(true, true, message, position, urge);
                } else {
                    getView().showUrgeResult(true, false, message, position, urge);
                }
            }

            @Override
            public void onCallError(Throwable e) {
                getView().showUrgeResult(false, false, null, position, urge);
            }
        });
    }

    @Override
    public void score(String id, String score, String userGuid, String userName, final int position) {
        // Arguments are sent as given: score as Score, userGuid as UserGUID and userName as UserName.
        RequestParams params = RequestParams.create().putString("ID", id).
                putString("Score", score).
                putString("UserGUID", userGuid).
                putString("UserName", userName).
                putString("StID", AppConstants.CommentPageParams.ST_ID);
        execute(scoreService, params, new AsynCallback<JSONObject>() {
            @Override
            public void onCallResponse(JSONObject jsonObject) {
                // The score string was sent as given, with no range check here; the reply is
                // judged only by Result.
                String result = jsonObject.getString("Result");
                String message = StringUtils.nullToEmpty(jsonObject.getString("ErrorMessage"));
                if ("Success".equals(result)) {
                    getView().showScoreResult(true, true, message, position);
                } else {
                    getView().showScoreResult(true, false, message, position);
                }
            }

            @Override
            public void onCallError(Throwable e) {
                // position is final so this callback can still report which row the failed score
                // belonged to.
                getView().showScoreResult(false, false, null, position);
            }
        });
    }
}
