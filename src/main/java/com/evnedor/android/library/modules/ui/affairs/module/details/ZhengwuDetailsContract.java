/*
 * Pairs the details screen's callbacks with the presenter calls that feed them. Paging arguments
 * are strings: pageSize is the row count and startPosition the offset, where "0" means a fresh
 * first page.
 */
package com.evnedor.android.library.modules.ui.affairs.module.details;

import com.evnedor.android.library.modules.model.PoliticsCommentModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

public interface ZhengwuDetailsContract {

    interface ZhengwuDetailsView extends BaseView {
        /**
         * When succeed is false, models is null. isRefresh tells the view whether to replace the
         * list or append to it.
         */
        void showPoliticsCommentList(boolean succeed, String content, boolean isRefresh, List<PoliticsCommentModel> models);

        void addZhengwuComment(boolean succeed);
    }

    interface ZhengwuDetailsPresenterApi extends BasePresenter<ZhengwuDetailsView> {
        void loadCommentList(String id, String pageSize, String startPosition);

        void addComment(String id, String pid, String commentContent, String getGoodPoint);

        void loadDetails(String id);
    }

}
