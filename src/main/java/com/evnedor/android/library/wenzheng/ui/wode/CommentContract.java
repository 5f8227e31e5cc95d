/*
 * Pairs the comment list view with its presenter. The view receives paged results through
 * ListView2 and like outcomes through addZan, each tagged with the row position the presenter was
 * given.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;

/**
 * 用户发表的问政评论：分页列表（dtop为"0"时为刷新）与点赞
 */
public interface CommentContract {
    interface CommentContractView extends ListContract.ListView2 {
        /**
         * @param isNetOk 请求是否完成
         * @param isSuc   是否已点赞
         */
        void addZan(boolean isNetOk, boolean isSuc, int position);
    }

    interface CommentContractPresenter extends BasePresenter<CommentContractView> {
        void loadComments(String userGuid, String dtop, String top);

        void zanComment(String guid, int position);
    }
}
