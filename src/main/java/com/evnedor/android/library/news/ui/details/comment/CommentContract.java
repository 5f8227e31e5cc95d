/*
 * Defines what a news comment screen and its presenter must provide to each other. The presenter
 * answers local questions about zan and collected state. It also starts network requests for news
 * zan, comment zan, comment pages, new comments and replies. Each result goes back to the view
 * through the matching View2 callback, which carries a success flag.
 */
package com.evnedor.android.library.news.ui.details.comment;

import com.evnedor.android.library.news.model.NewsCommentModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

public interface CommentContract {
    interface View2 extends BaseView {
        void addNewsZan(Boolean isSuccess);

        void addCommentZan(Boolean isSuccess, NewsCommentModel commentRoot, NewsCommentModel model);

        void onNewsCommentListLoaded(boolean isSuccess, boolean isRefresh, List<NewsCommentModel> items);

        void addNewsComment(boolean isSuccess);
    }

    interface Presenter extends BasePresenter<View2> {
        boolean isNewsZan(String resourceGuid);

        boolean isNewsCollected(String guid);

        void zanNews(String resourceGuid);

        void zanComment(NewsCommentModel commentRoot, NewsCommentModel model);

        /**
         * pageSize and PageId are passed as strings, and the presenter treats a PageId of exactly
         * "0" as a refresh.
         */
        void loadCommentList(String resourceGuid, String forApp, String pageSize, String PageId);

        void addComment(String resourceGuid, String contentHtml);

        void replyComment(String resourceGuid, String pid, String contentHtml);
    }
}
