/*
 * Runs the network calls of a politics detail screen and reports each outcome to DetialView. Every
 * method passes a call object, request params and a callback to execute from BasePresenterImpl. A
 * failed call reaches the same view method with null data or false flags, so the view has one
 * entry point per action. Most requests add the site id through withSite; the comment like through
 * ZanService does not.
 */
package com.evnedor.android.library.wenzheng.ui.detial;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.wenzheng.api.call.ListCall;
import com.evnedor.android.library.wenzheng.api.call.ZanService;
import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.List;

import javax.inject.Inject;

/**
 * 问政详情：详情（含各单位的答复）、网友评论的分页、评论与点赞、关注及阅读/分享计数。
 * 提交类的答复为 {"Result":"Success"|..., "ErrorMessage":...}，评论另带 "IsAudit"（"True"为待审核），关注另带 "Follow"（"1"为已关注）
 */
@ComponentScope
public class WenZhengDetialPresenter extends BasePresenterImpl<WenZhengDetialContract.DetialView> implements WenZhengDetialContract.Presenter {

    @Inject
    public WenZhengDetialPresenter() {
    }

    /**
     * Only the exact string "Success" counts; a missing Result or any other value gives false.
     */
    private static boolean success(JSONObject answer) {
        return "Success".equals(answer.getString("Result"));
    }

    /**
     * Adds the StID site parameter and returns what putString returns, so it can wrap a built
     * RequestParams inline.
     */
    private static RequestParams withSite(RequestParams params) {
        return params.putString("StID", AppConstants.CommentPageParams.ST_ID);
    }

    /**
     * index goes out as the dtop start offset and pageSize as top; both are sent as strings.
     */
    @Override
    public void loadComments(String contentId, String pageSize, final String index) {
        execute(new ListCall<>("interface/WenZhengAPI/GetCommentList.ashx", WenZhengCommentModel.class),
                withSite(RequestParams.of("ID", contentId).putString("top", pageSize).putString("dtop", index)),
                new AsynCallback<List<WenZhengCommentModel>>() {
                    @Override
                    public void onCallResponse(List<WenZhengCommentModel> response) {
                        deliver(response);
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        deliver(null);
                    }

                    private void deliver(List<WenZhengCommentModel> list) {
                        // Only the exact string "0" counts as the first page and goes to
                        // refreshComment; any other value, even "00", is a load-more. Failures
                        // take the same branch with a null list.
                        if ("0".equals(index)) {
                            getView().refreshComment(list);
                        } else {
                            getView().loadmoreComment(list);
                        }
                    }
                });
    }

    @Override
    public void insertComment(String contentDescription, String id, String userId) {
        execute(new ListCall.Post("interface/WenZhengAPI/AddComment.ashx"),
                withSite(RequestParams.of("ContentDescription", contentDescription).putString("ID", id).putString("UserGUID", userId)),
                new AsynCallback<JSONObject>() {
                    @Override
                    public void onCallResponse(JSONObject response) {
                        // Success, the pending-review flag and the server's message are passed
                        // separately, so a comment can succeed and still be waiting for review.
                        getView().insertContent(success(response), "True".equals(response.getString("IsAudit")),
                                response.getString("ErrorMessage"));
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        // On a failed call a fixed local message stands in for the server's
                        // ErrorMessage.
                        getView().insertContent(false, false, "评论失败");
                    }
                });
    }

    @Override
    public void refreshDetial(String id, String userId) {
        execute(new ListCall.Get("interface/WenZhengAPI/GetPoliticsDetail.ashx"),
                withSite(RequestParams.of("ID", id).putString("UserGUID", userId)),
                new AsynCallback<JSONObject>() {
                    @Override
                    public void onCallResponse(JSONObject response) {
                        // fastjson maps the whole response object onto WenZhengInforModel; fields
                        // that do not match are left at their defaults.
                        getView().showWenZhengDetial(response.toJavaObject(WenZhengInforModel.class));
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        getView().showWenZhengDetial(null);
                    }
                });
    }

    @Override
    public void zanComment(String commentId, final int position) {
        execute(new ZanService(), RequestParams.of("ID", commentId), new AsynCallback<Boolean>() {
            @Override
            public void onCallResponse(Boolean response) {
                // The single Boolean from ZanService fills both flags; position is passed back so
                // the view can update the right row.
                getView().addZan(response, response, position);
            }

            @Override
            public void onCallError(Throwable e) {
                getView().addZan(false, false, position);
            }
        });
    }

    @Override
    public void zanAuthorComment(String replyId, final int position) {
        execute(new ListCall.Post("interface/WenZhengAPI/ZanReply.ashx"), withSite(RequestParams.of("ID", replyId)),
                new AsynCallback<JSONObject>() {
                    @Override
                    public void onCallResponse(JSONObject response) {
                        // success is worked out twice from the same response and fills both flags.
                        getView().addAuthorZan(success(response), success(response), position);
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        getView().addAuthorZan(false, false, position);
                    }
                });
    }

    @Override
    public void favorDetial(String id, String userId) {
        execute(new ListCall.Post("interface/WenZhengAPI/Follow.ashx"), withSite(RequestParams.of("ID", id).putString("UserGUID", userId)),
                new AsynCallback<JSONObject>() {
                    @Override
                    public void onCallResponse(JSONObject response) {
                        // Follow "1" gives the follow state on its own, apart from whether Result
                        // was Success.
                        getView().payAttentionToPolitics(success(response), "1".equals(response.getString("Follow")),
                                response.getString("ErrorMessage"));
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        // On failure the view gets null as the message.
                        getView().payAttentionToPolitics(false, false, null);
                    }
                });
    }

    @Override
    public void countShare(String id) {
        execute(new ListCall.Post("interface/WenZhengAPI/AddShareNum.ashx"), withSite(RequestParams.of("ID", id)),
                new AsynCallback<JSONObject>() {
                    @Override
                    public void onCallResponse(JSONObject response) {
                        // The raw JSON text of the answer is passed as the third argument, not
                        // ErrorMessage.
                        getView().addShareNum(success(response), success(response), response.toJSONString());
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        getView().addShareNum(false, false, null);
                    }
                });
    }

    @Override
    public void countRead(String id) {
        execute(new ListCall.Post("interface/WenZhengAPI/AddReadNum.ashx"), withSite(RequestParams.of("ID", id)),
                new AsynCallback<JSONObject>() {
                    @Override
                    public void onCallResponse(JSONObject response) {
                        // Same shape as countShare: both flags come from Result, and the JSON text
                        // is the third argument.
                        getView().addReadNum(success(response), success(response), response.toJSONString());
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        getView().addReadNum(false, false, null);
                    }
                });
    }
}
