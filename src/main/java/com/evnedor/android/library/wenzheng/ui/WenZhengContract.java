/*
 * Links a presenter interface to a view interface so that the fragment and its presenter talk only
 * through these methods. The view asks the presenter to load info lists, author lists or top news,
 * and the presenter answers through the show and append callbacks.
 */
package com.evnedor.android.library.wenzheng.ui;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

/**
 * 问政契约
 */
public interface WenZhengContract {
    interface WenZhengPresenter extends BasePresenter<WenZhengView> {
        /**
         * pos and count are strings. The fragment sends the number of items already shown as pos
         * and "10" as count, so paging works by offset.
         */
        void loadInfoList(String type, String author, String pos, String count);
        void loadAuthorList();
        void loadTopNews(RequestParams params);

        void loadMoreTopNews(RequestParams params);

        void clearNewsList();

        void clearCache();
    }

    interface WenZhengView extends BaseView {
        void showInfoList(List<WenZhengInforModel> list);

        void appendInfoList(List<WenZhengInforModel> list);

        /**
         * The show methods replace a list and the append methods add a page to it. isAd and url
         * are passed along with each news list.
         */
        void appendNewsList(boolean isAd, String url, List<NewsListModel> list);

        void showNewsList(boolean isAd, String url, List<NewsListModel> list);

        void showTopAuthorList(List<AuthorModle> list);

        void showAuthorList(List<AuthorModle> list);

        void showBanners(List<ADModel> list);
    }
}
