/*
 * Defines the contract for the news list screen. The view gets paged list results from its
 * ListView2 base, plus marquee and vote callbacks. The presenter offers refresh, load-more,
 * ad-click reporting, read marking and voting.
 */
package com.evnedor.android.library.news.ui.list;

import com.evnedor.android.library.news.model.NewsListModel;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.mvp.ListContract;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * 新闻列表：分页列表（refresh/load回到列表）、滚动新闻、投票、已读
 */
public interface NewsListContract {

    interface IndexView extends ListContract.ListView2 {
        /**
         * On failure the presenter passes false and a null list, with no message.
         */
        void onMarqueeResult(boolean result, List<NewsListModel> objects);

        /**
         * @param voteState 0为投票成功，1为已投过，其他为失败
         */
        void onVoteResult(NewsListModel newsListModel, int voteState);
    }

    interface Presenter extends BasePresenter<IndexView> {
        void refresh(RequestParams params);

        void loadMore(RequestParams params);

        void reportAdClick(String adId, String opType, String sign);

        void markRead(String key, int status);

        void vote(NewsListModel model, int vote);
    }
}
