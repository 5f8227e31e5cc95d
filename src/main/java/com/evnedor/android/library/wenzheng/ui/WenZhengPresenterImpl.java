/*
 * Loads what the page shows and pushes it to the view: the paged item list, the unit list and the
 * news list, plus ads and top units on the first page. Each load runs through execute with a
 * ListCall naming the endpoint and the element class. authorCache is filled by the first
 * successful loadAuthorList and emptied by clearCache. newsGeneration is compared inside the news
 * callbacks with the value captured when the request was made.
 */
package com.evnedor.android.library.wenzheng.ui;

import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.wenzheng.api.call.ListCall;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 问政页的数据。第一页问政（pos为"0"）同时带出广告与置顶的问政对象；问政对象列表读过一次后缓存，clearCache清除；
 * clearNewsList之后，之前发出的新闻加载更多的结果不再送达
 */
@ComponentScope
public class WenZhengPresenterImpl extends BasePresenterImpl<WenZhengContract.WenZhengView> implements WenZhengContract.WenZhengPresenter {

    /**
     * Sent as the ADFor parameter when banners are loaded.
     */
    static final String AD_FOR = "8";

    private List<AuthorModle> authorCache;
    private int newsGeneration;

    @Inject
    public WenZhengPresenterImpl() {
    }

    @Override
    public void loadInfoList(String type, String author, final String pos, String count) {
        RequestParams params = RequestParams.of("Type", type).putString("AuthorID", author).putString("dtop", pos)
                .putString("top", count).putString("StID", AppConstants.CommentPageParams.ST_ID);
        execute(new ListCall<>("interface/WenZhengAPI/GetPoliticsList.ashx", WenZhengInforModel.class), params,
                new AsynCallback<List<WenZhengInforModel>>() {
                    @Override
                    public void onCallResponse(List<WenZhengInforModel> response) {
                        // pos is compared as a string: "0" replaces the list, while "20" or even
                        // "00" appends.
                        if ("0".equals(pos)) {
                            getView().showInfoList(response);
                        } else {
                            getView().appendInfoList(response);
                        }
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        // A failed first page leaves the view unchanged, but a failed later page
                        // appends null, so the view still hears back about the page it asked for.
                        if (!"0".equals(pos)) {
                            getView().appendInfoList(null);
                        }
                    }
                });
        // Only the first page also reloads banners and top units, so loading further pages leaves
        // them as they are.
        if ("0".equals(pos)) {
            loadBanners();
            loadTopAuthors();
        }
    }

    private void loadBanners() {
        execute(new ListCall<>("interface/ADAPI/GetADList.ashx", ADModel.class), RequestParams.of("ADFor", AD_FOR),
                new AsynCallback<List<ADModel>>() {
                    @Override
                    public void onCallResponse(List<ADModel> response) {
                        getView().showBanners(response);
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        // On failure the view gets an empty list rather than null, unlike the
                        // author loads.
                        getView().showBanners(new ArrayList<ADModel>());
                    }
                });
    }

    private void loadTopAuthors() {
        // Same endpoint as loadAuthorList but with IsTop "1", and this result is never cached.
        execute(new ListCall<>("interface/WenZhengAPI/GetAuthorList.ashx", AuthorModle.class), RequestParams.of("IsTop", "1"),
                new AsynCallback<List<AuthorModle>>() {
                    @Override
                    public void onCallResponse(List<AuthorModle> response) {
                        getView().showTopAuthorList(response);
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        getView().showTopAuthorList(null);
                    }
                });
    }

    @Override
    public void loadAuthorList() {
        // A cached list is shown without a request and stays until clearCache runs.
        if (authorCache != null) {
            getView().showAuthorList(authorCache);
            return;
        }
        // Calls made before the first reply all reach the server, because the cache is set only in
        // the success callback.
        execute(new ListCall<>("interface/WenZhengAPI/GetAuthorList.ashx", AuthorModle.class), null,
                new AsynCallback<List<AuthorModle>>() {
                    @Override
                    public void onCallResponse(List<AuthorModle> response) {
                        authorCache = response;
                        getView().showAuthorList(response);
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        // Failures are not cached, so the next call tries again.
                        getView().showAuthorList(null);
                    }
                });
    }

    @Override
    public void loadTopNews(RequestParams params) {
        // Example: a request captures 0, clearNewsList then raises the counter to 1, and the reply
        // compares 0 with 1 and is dropped.
        final int generation = newsGeneration;
        execute(new ListCall<>("interface/NewsAPI/GetNewsList.ashx", NewsListModel.class), params,
                new AsynCallback<List<NewsListModel>>() {
                    @Override
                    public void onCallResponse(List<NewsListModel> response) {
                        if (generation == newsGeneration) {
                            getView().showNewsList(true, null, response);
                        }
                    }

                    // News errors are ignored, and the view is not told about them.
                    @Override
                    public void onCallError(Throwable e) {
                    }
                });
    }

    @Override
    public void loadMoreTopNews(RequestParams params) {
        final int generation = newsGeneration;
        execute(new ListCall<>("interface/NewsAPI/GetNewsList.ashx", NewsListModel.class), params,
                new AsynCallback<List<NewsListModel>>() {
                    @Override
                    public void onCallResponse(List<NewsListModel> response) {
                        if (generation == newsGeneration) {
                            getView().appendNewsList(true, null, response);
                        }
                    }

                    @Override
                    public void onCallError(Throwable e) {
                    }
                });
    }

    @Override
    public void clearNewsList() {
        // Only raises the counter; the presenter keeps no news data itself, so clearing the screen
        // is left to the view.
        newsGeneration++;
    }

    @Override
    public void clearCache() {
        authorCache = null;
    }
}
