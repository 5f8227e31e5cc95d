/*
 * Defines the MVP contract for the detail screen. Presenter methods start requests: loading the
 * detail, paging comments, posting, liking, following and counting reads and shares. DetialView
 * methods receive each result back on the screen.
 */
package com.evnedor.android.library.wenzheng.ui.detial;

import com.evnedor.android.library.wenzheng.db.WenZhengCommentModel;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

public interface WenZhengDetialContract {

    interface DetialView extends BaseView {

        /*更新评论及点赞*/
        void addZan(boolean bIsSuccess, boolean good, int position);
        void addAuthorZan(boolean bIsSuccess, boolean good, int position);
        void insertContent(boolean bIsSuccess, boolean audit, String msg);

        void payAttentionToPolitics(boolean bIsSuccess, boolean good, String replJson);

        void addReadNum(boolean bIsSuccess, boolean good, String replJson);


        void showWenZhengDetial(WenZhengInforModel detialModel);

        void addShareNum(boolean bIsSuccess, boolean good, String replJson);

        void refreshComment(List<WenZhengCommentModel> netizenCommentModelList);

        void loadmoreComment(List<WenZhengCommentModel> netizenCommentModelList);
    }

    interface Presenter extends BasePresenter<DetialView> {

        /**
         * pageSize and index are strings; the activity sends the number of comments already loaded
         * as index, and "0" on refresh.
         */
        void loadComments(String contentId, String pageSize, String index);


        void insertComment(String contentDescription, String id, String userId);//提交评论

        void refreshDetial(String id, String userId);


        /**
         * The position is carried through the request so the result can update the matching list
         * row.
         */
        void zanComment(String commentId, int position);

        void zanAuthorComment(String replyId, int position);

        void favorDetial(String id, String userId);

        void countShare(String id);

        void countRead(String id);


    }
}
