/*
 * Pairs the presenter and view interfaces of the road condition details screen, where each
 * TrafficPresenter request has one TrafficView callback carrying a success flag. loadNews answers
 * through showTrafficNews, loadComments through showTrafficComments, praiseComment through
 * addTrafficZan, submitComment through addTrafficCommit, and replyComment through
 * replyTrafficComment.
 */
package com.evnedor.android.library.modules.ui.road.details;

import com.evnedor.android.library.modules.model.TrafficCommentModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

public interface TrafficContract {

    interface TrafficPresenter extends BasePresenter<TrafficView> {

        void loadNews(String liveId);
        /**
         * count and skip are numeric strings, and the presenter treats a skip of "0" as a refresh.
         */
        void loadComments(String liveId, String count, String skip);
        void praiseComment(TrafficCommentModel comment);
        void submitComment(String liveId, String content);
        void replyComment(String commentId, String content);
    }

    interface TrafficView extends BaseView {

        void showTrafficNews(boolean isSuccess, String json);
        void showTrafficComments(boolean isSuccess, boolean isRefresh, List<TrafficCommentModel> comments);
        void addTrafficZan(boolean isSuccess, TrafficCommentModel comment);
        void addTrafficCommit(boolean isSuccess);
        void replyTrafficComment(boolean isSuccess);
    }
}
