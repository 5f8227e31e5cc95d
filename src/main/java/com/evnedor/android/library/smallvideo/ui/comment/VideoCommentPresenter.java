/*
 * Turns the comment screen's requests into asynchronous tasks run by execute from
 * BasePresenterImpl, and each task gets a RequestParams map of string values. Each callback maps
 * both success and error onto the view. Post and like report a boolean for the row position
 * captured at call time. Loading hands the list, or null on error, to refresh or load depending on
 * the refresh flag.
 */
package com.evnedor.android.library.smallvideo.ui.comment;

import com.evnedor.android.library.model.helper.AccountHelper;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.smallvideo.api.task.LoadCommentsTask;
import com.evnedor.android.library.smallvideo.api.task.PostCommentTask;
import com.evnedor.android.library.smallvideo.api.task.ZanCommentTask;
import com.evnedor.android.library.smallvideo.db.SmallCommentModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.di.ComponentScope;

import java.util.List;

import javax.inject.Inject;

@ComponentScope
public class VideoCommentPresenter extends BasePresenterImpl<CommentContract.CommentView> implements CommentContract.CommentPresenter {

    /**
     * Set by VideoCommentPresenterMembersInjector after construction, not by the constructor.
     */
    @Inject
    LoadCommentsTask loadCommentsTask;

    @Inject
    PostCommentTask postCommentTask;

    @Inject
    ZanCommentTask zanCommentTask;


    @Inject
    public VideoCommentPresenter() {
        super();
    }

    @Override
    public void postComment(final int position,String VideoID, String CommentContent, String PCVID) {
        // The reply is sent with type fixed at "2" and the current account's user ID; PCVID
        // carries the ID of the comment being replied to.
        execute(postCommentTask, RequestParams.create()
                .putString("VideoID", VideoID)
                .putString("CommentContent", CommentContent)
                .putString("PCVID", PCVID)
                .putString("type", "2")
                .putString("UserGUID",AccountHelper.getInstance().getUserId())
                , new AsynCallback() {

            @Override
            public void onCallResponse(Object o) {
                // The response object is cast to Boolean, so the task must deliver a Boolean
                // result.
                handleResult((Boolean)o);

            }
            public void handleResult(Boolean result) {
                getView().comment(position,result);
            }

            @Override
            public void onCallError(Throwable t) {
                // Any error is reported as a failed reply for the same row.
                getView().comment(position,false);

            }
        });
    }

    @Override
    public void zanComment(final int position,String ID) {
        execute(zanCommentTask,RequestParams.create()
                .putString("ID", ID),new AsynCallback(){



            @Override
            public void onCallResponse(Object o) {
                handleResult((Boolean)o);

            }
            public void handleResult(Boolean result) {
                getView().addZan(position,result);
            }

            @Override
            public void onCallError(Throwable t) {
                getView().addZan(position,false);

            }
        });

    }

    @Override
    public void loadComments(final boolean refresh,String VideoID, String dtop) {
        execute(loadCommentsTask, RequestParams.create()
                .putString("VideoID", VideoID)
                .putString("dtop", dtop)
                .putString("top", AppConstants.CommentPageParams.PAGE_SIZE+""), new AsynCallback<List<SmallCommentModel>>() {

            @Override
            public void onCallResponse(List<SmallCommentModel> smallCommentModels) {
                handleComments(smallCommentModels);
            }

            @Override
            public void onCallError(Throwable t) {
                // An error is passed on as a null list, and the view receives it with a success
                // flag of false.
                handleComments(null);
            }

            public void handleComments(List<SmallCommentModel> result) {
                if (refresh) {
                    // Success means only that the list is non-null, so an empty list still counts
                    // as success; the message is empty in both branches.
                    getView().refresh(result != null, "",result);
                } else {
                    getView().load(result != null, "",result);
                }
            }
        });
    }

}
