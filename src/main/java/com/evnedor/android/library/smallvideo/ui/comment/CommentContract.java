/*
 * Defines the comment screen's MVP pair: the view reports per-row results of replies and likes,
 * and the presenter issues the matching load, post and like requests.
 */
package com.evnedor.android.library.smallvideo.ui.comment;

import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;

public interface CommentContract {
    interface CommentView extends ListContract.ListView2 {
        void comment(int position,boolean b);

        void addZan(int position, boolean b);
    }

    interface CommentPresenter extends BasePresenter<CommentView> {

        void postComment(int position,String VideoID,String CommentContent,String PCVID);

        void loadComments(boolean refresh, String VideoID, String dtop);

        void zanComment(int position,String ID);
    }
}
