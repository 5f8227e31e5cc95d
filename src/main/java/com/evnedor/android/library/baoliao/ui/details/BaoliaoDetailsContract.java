/*
 * Pairs the requests a details presenter accepts with the callbacks its view implements to apply
 * results. The activity reads addZan and deleteZan as outcomes of the point requests,
 * dingRevelationComment as the outcome of a comment like, and report and addBaoliaoComment as
 * outcomes of reporting and submitting. IDs, page size and offset all travel as strings.
 */
package com.evnedor.android.library.baoliao.ui.details;

import com.evnedor.android.library.baoliao.model.BaoliaoCommentModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

public interface BaoliaoDetailsContract {

    interface Presenter extends BasePresenter<BaoliaoDetailsContract.View2> {

        /**
         * The activity passes "0" as offset for a first page or refresh and the current item count
         * for the next page.
         */
        void loadComments(String revelationId, String pageSize, String offset);

        /**
         * The activity passes a null parentId for a top-level comment and the parent comment's key
         * for a reply.
         */
        void submitComment(String revelationId, String parentId, String content, String urls);

        void addRevelationPoint(String revelationId);

        void removeRevelationPoint(String revelationId);

        void reportRevelation(String reportType, String reportTypeId, String revelationId, String isAnonymity, String content);

        void zanComment(BaoliaoCommentModel item);
    }


    interface View2 extends BaseView {

        void refreshBaoliaoCommentList(List<BaoliaoCommentModel> data);

        void appendBaoliaoCommentList(List<BaoliaoCommentModel> data);

        void addBaoliaoComment(boolean success);

        void dingRevelationComment(boolean success, BaoliaoCommentModel item);


        void addZan(boolean success);

        void deleteZan(boolean success);

        void report(boolean success);
    }
}
