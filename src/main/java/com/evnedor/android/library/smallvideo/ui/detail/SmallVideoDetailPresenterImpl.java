/*
 * Presenter for the short-video detail screen. It turns screen actions into asynchronous API calls
 * through the base class's execute, each with a RequestParams map of string fields. Like and
 * comment results go back to the view with the caller's row position, and an error is reported as
 * failure. View, event and play-record calls ignore both result and error. The five services are
 * field-injected, so methods work only after injection, which the factory performs when it creates
 * the presenter.
 */
package com.evnedor.android.library.smallvideo.ui.detail;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.smallvideo.api.call.EventApi;
import com.evnedor.android.library.smallvideo.api.call.LikeApi;
import com.evnedor.android.library.smallvideo.api.call.ViewApi;
import com.evnedor.android.library.smallvideo.api.task.PostCommentTask;
import com.evnedor.android.library.subscription.api.call.WatchApi;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;

import javax.inject.Inject;

@ComponentScope
public class SmallVideoDetailPresenterImpl extends BasePresenterImpl<SmallVideoDetailContract.SmallVideoDetailView> implements SmallVideoDetailContract.SmallVideoDetailPresenter {

    /**
     * Each service is an injected call object passed to execute, which performs the request and
     * invokes the callback.
     */
    @Inject
    PostCommentTask commentService;
    @Inject
    LikeApi likeService;
    @Inject
    ViewApi viewService;
    @Inject
    EventApi eventService;
    @Inject
    WatchApi watchService;

    @Inject
    public SmallVideoDetailPresenterImpl() {
    }


    @Override
    public void likeVideo(final int position, String videoId) {
        // When logged out, this starts login and sends no request, so the view gets no dianZan
        // call for this tap.
        if (!AccountHelper.getInstance().isLogin()) {
            AccountHelper.accountLogin();
        } else {
            execute(likeService, RequestParams.create().putString("VideoID", videoId),
                    new AsynCallback<Boolean>() {
                        @Override
                        public void onCallResponse(Boolean result) {
                            // The position is captured as final, so the result names the row that
                            // was tapped even if the user has paged on since.
                            getView().dianZan(position, result);
                        }

                        @Override
                        public void onCallError(Throwable ex) {
                            // A network or server error is shown as a failed like.
                            getView().dianZan(position, false);
                        }
                    });
        }

    }


    @Override
    public void submitComment(final int position, String videoId, String comment, String videoCommentID) {
        // No login check here; the activity checks login before it shows the comment dialog. The
        // user ID comes from the current account.
        execute(commentService, RequestParams.create()
                        .putString("VideoID", videoId)
                        .putString("CommentContent", comment)
                        .putString("PCVID", videoCommentID)
                        .putString("type", "1")
                        .putString("UserGUID", AccountHelper.getInstance().getUserId())
                ,
                new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean result) {
                        // The view's success message says the comment is awaiting review, so
                        // nothing is added to the list here.
                        getView().comment(position, result);
                    }

                    @Override
                    public void onCallError(Throwable ex) {
                        getView().comment(position, false);
                    }
                });
    }

    @Override
    public void addVideoView(String videoId) {
        // Fire-and-forget: the activity calls this on every page change, and failures are ignored.
        execute(viewService, RequestParams.create()
                        .putString("VideoID", videoId),
                new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean result) {
                    }

                    @Override
                    public void onCallError(Throwable ex) {
                    }
                });
    }

    @Override
    public void onVideoEvent(String videoId) {
        // Same fire-and-forget shape as addVideoView, but sent through the event service.
        execute(eventService, RequestParams.create()
                        .putString("VideoID", videoId),
                new AsynCallback<Boolean>() {
                    @Override
                    public void onCallResponse(Boolean result) {
                    }

                    @Override
                    public void onCallError(Throwable ex) {
                    }
                });
    }

    @Override
    public void recordPlay(String guid, String videoid) {
        // ResourceGUID is whatever the caller passes, and the activity passes an empty string;
        // Remark and type are sent as fixed values.
        execute(watchService, RequestParams.create()
                .putString("UserGUID", AccountHelper.getInstance().getUserId())
                .putString("ResourceGUID", guid)
                .putString("Remark", "1111")
                .putString("type", "4")
                .putString("ID", videoid), new AsynCallback<JSONObject>() {

            @Override
            public void onCallError(Throwable ex) {

            }

            @Override
            public void onCallResponse(JSONObject result) {

            }
        });
    }

}
