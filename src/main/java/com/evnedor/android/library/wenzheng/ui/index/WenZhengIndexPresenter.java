/*
 * Loads every block of the politics home screen: ads, columns, marquee headlines, the publish
 * notice, the politics list, rankings, news, authors and the wenji list. Each method builds its
 * params, runs one call through execute and forwards the parsed result to the matching IndexView
 * method, with null on failure. Paged loaders capture their start offset and report "0" as a
 * refresh. The presenter keeps no state between calls apart from its constants.
 */
package com.evnedor.android.library.wenzheng.ui.index;

import com.alibaba.fastjson.JSONObject;
import com.evnedor.android.library.config.AppConstants;
import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.wenzheng.api.call.ListCall;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.evnedor.android.library.wenzheng.db.LanmuModel;
import com.evnedor.android.library.wenzheng.db.PaiHangBangModel;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.db.WenjiModel;
import com.lanvelio.android.base.framework.data.asyn.core.AsynCallback;
import com.lanvelio.android.base.framework.data.asyn.core.RequestParams;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;


import java.util.List;

import javax.inject.Inject;

/**
 * 问政首页的数据：每项请求的结果交给IndexView，失败时列表为null
 */
@ComponentScope
public class WenZhengIndexPresenter extends BasePresenterImpl<WenZhengIndexContract.IndexView> implements WenZhengIndexContract.Presenter {

    /** 问政首页的新闻频道 */
    static final String NEWS_CHANNEL = "1094";
    /** 问政的广告位 */
    static final String AD_FOR = "8";


    /**
     * Dagger uses this empty constructor; the members injector sets the executor that execute
     * needs afterwards.
     */
    @Inject
    public WenZhengIndexPresenter() {
    }

    @Override
    public void loadAds() {
        // AD_FOR goes out as ADFor to choose the ad slot, and the answer is parsed as a list of
        // ADModel.
        execute(new ListCall<>("interface/ADAPI/GetADList.ashx", ADModel.class), RequestParams.of("ADFor", AD_FOR),
                new AsynCallback<List<ADModel>>() {
                    @Override
                    public void onCallResponse(List<ADModel> response) {
                        getView().showAds(response);
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        getView().showAds(null);
                    }
                });
    }

    @Override
    public void loadLanmu() {
        // No request params are sent; null is passed in their place.
        execute(new ListCall<>("interface/WenZhengAPI/GetLanmuList.ashx", LanmuModel.class), null,
                new AsynCallback<List<LanmuModel>>() {
                    @Override
                    public void onCallResponse(List<LanmuModel> response) {
                        getView().showLanmu(response);
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        getView().showLanmu(null);
                    }
                });
    }

    @Override
    public void loadMarquee() {
        // Uses the same channel as loadNewsList, so the marquee and the news list draw from one
        // channel.
        execute(new ListCall<>("interface/NewsAPI/GetMarqueeNews.ashx", NewsListModel.class), RequestParams.of("chid", NEWS_CHANNEL),
                new AsynCallback<List<NewsListModel>>() {
                    @Override
                    public void onCallResponse(List<NewsListModel> response) {
                        getView().showPaoMaDeng(response);
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        getView().showPaoMaDeng(null);
                    }
                });
    }

    @Override
    public void loadCategories() {
        // Only the Title field is passed on; the rest of the notice is dropped.
        execute(new ListCall.Get("interface/WenZhengAPI/GetPublishNotice.ashx"), null, new AsynCallback<JSONObject>() {
            @Override
            public void onCallResponse(JSONObject response) {
                getView().showPopupMessage(response.getString("Title"));
            }

            // Errors are dropped: the view gets no call, so no popup is shown.
            @Override
            public void onCallError(Throwable e) {
            }
        });
    }

    @Override
    public void loadInfoList(String type, String author, final String startOffset, String count, String tabType, String isLiuyan) {
        // All six arguments go out under fixed keys, and StID is added directly here.
        RequestParams params = RequestParams.of("Type", type).putString("AuthorID", author).putString("dtop", startOffset)
                .putString("top", count).putString("TabType", tabType).putString("IsLiuyan", isLiuyan)
                .putString("StID", AppConstants.CommentPageParams.ST_ID);
        execute(new ListCall<>("interface/WenZhengAPI/GetPoliticsList.ashx", WenZhengInforModel.class), params,
                new AsynCallback<List<WenZhengInforModel>>() {
                    @Override
                    public void onCallResponse(List<WenZhengInforModel> response) {
                        // Example: startOffset "0" gives a refresh; after 20 rows the next call
                        // passes "20" and the view appends. The flag comes from the captured
                        // argument, not from the response.
                        getView().showInfoList("0".equals(startOffset), response);
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        getView().showInfoList("0".equals(startOffset), null);
                    }
                });
    }

    @Override
    public void loadPaihangList(String timeRange, String sortType) {
        // Not paged: timeRange and sortType go out unchanged.
        execute(new ListCall<>("interface/WenZhengAPI/GetRankList.ashx", PaiHangBangModel.class),
                RequestParams.of("TimeRange", timeRange).putString("SortType", sortType),
                new AsynCallback<List<PaiHangBangModel>>() {
                    @Override
                    public void onCallResponse(List<PaiHangBangModel> response) {
                        getView().showPaihangList(response);
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        getView().showPaihangList(null);
                    }
                });
    }

    @Override
    public void loadNewsList(final String startOffset) {
        // The page size is fixed at 10 and the sign value is always sent, so only the offset
        // changes between calls.
        RequestParams params = RequestParams.of("chid", NEWS_CHANNEL).putString("top", "10").putString("dtop", startOffset)
                .putString("sign", AppConstants.CommentPageParams.SIGN);
        execute(new ListCall<>("interface/NewsAPI/GetNewsList.ashx", NewsListModel.class), params,
                new AsynCallback<List<NewsListModel>>() {
                    @Override
                    public void onCallResponse(List<NewsListModel> response) {
                        getView().showNewsList("0".equals(startOffset), response);
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        getView().showNewsList("0".equals(startOffset), null);
                    }
                });
    }

    @Override
    public void loadAuthors(final int position, final boolean isRefresh, String parentId) {
        // Only parentId is sent; position and isRefresh stay local and are handed to the callback.
        execute(new ListCall<>("interface/WenZhengAPI/GetAuthorList.ashx", AuthorModle.class), RequestParams.of("ParentID", parentId),
                new AsynCallback<List<AuthorModle>>() {
                    @Override
                    public void onCallResponse(List<AuthorModle> response) {
                        getView().showAuthors(position, isRefresh, response);
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        getView().showAuthors(position, isRefresh, null);
                    }
                });
    }

    @Override
    public void loadWenjiList(final String startOffset) {
        // Paged like loadNewsList with 10 per page, but with no channel or sign parameter.
        execute(new ListCall<>("interface/WenZhengAPI/GetWenjiList.ashx", WenjiModel.class),
                RequestParams.of("top", "10").putString("dtop", startOffset),
                new AsynCallback<List<WenjiModel>>() {
                    @Override
                    public void onCallResponse(List<WenjiModel> response) {
                        getView().showWenjiList("0".equals(startOffset), response);
                    }

                    @Override
                    public void onCallError(Throwable e) {
                        getView().showWenjiList("0".equals(startOffset), null);
                    }
                });
    }
}
