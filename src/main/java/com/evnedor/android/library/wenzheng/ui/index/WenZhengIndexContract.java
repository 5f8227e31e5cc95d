/*
 * Declares the requests the politics home presenter accepts and the view callbacks that answer
 * them. Each loader reports through exactly one show method. The paged ones tell the view whether
 * the page replaces the list or extends it.
 */
package com.evnedor.android.library.wenzheng.ui.index;

import com.evnedor.android.library.model.models.ADModel;
import com.evnedor.android.library.news.model.NewsListModel;
import com.evnedor.android.library.wenzheng.db.AuthorModle;
import com.evnedor.android.library.wenzheng.db.LanmuModel;
import com.evnedor.android.library.wenzheng.db.PaiHangBangModel;
import com.evnedor.android.library.wenzheng.db.WenZhengInforModel;
import com.evnedor.android.library.wenzheng.db.WenjiModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

/**
 * 问政首页：头部（广告、栏目、跑马灯、发布须知）与按栏目切换的列表。列表分页以已加载条数为起点，"0"为刷新；失败时列表为null
 */
public interface WenZhengIndexContract {

    /**
     * Offsets and counts are passed as strings and sent as given; they are not checked or
     * converted.
     */
    interface Presenter extends BasePresenter<IndexView> {

        void loadAds();

        void loadLanmu();

        void loadMarquee();

        /**
         * 发布须知
         */
        void loadCategories();

        /**
         * @param isLiuyan "1"为留言，其余为问政
         */
        void loadInfoList(String type, String author, String startOffset, String count, String tabType, String isLiuyan);

        /**
         * @param timeRange week、month，空为全部时间
         * @param sortType  replynum回复数、handnum办结数
         */
        void loadPaihangList(String timeRange, String sortType);

        /**
         * Only the start offset varies; the implementation fixes the page size.
         */
        void loadNewsList(String startOffset);

        /**
         * 部门（parentId为"0"）或某部门的下属单位，position原样回到showAuthors
         */
        void loadAuthors(int position, boolean isRefresh, String parentId);

        /**
         * Paged like loadNewsList, with the offset as the number of rows already loaded.
         */
        void loadWenjiList(String startOffset);
    }

    interface IndexView extends BaseView {

        /**
         * isRefresh is true when the request started at "0"; a null list means the request failed,
         * not that it came back empty.
         */
        void showInfoList(boolean isRefresh, List<WenZhengInforModel> list);

        /**
         * Rankings are not paged, so this carries no refresh flag.
         */
        void showPaihangList(List<PaiHangBangModel> items);

        void showNewsList(boolean isRefresh, List<NewsListModel> list);

        void showWenjiList(boolean isRefresh, List<WenjiModel> items);

        void showPaoMaDeng(List<NewsListModel> items);

        void showAds(List<ADModel> items);

        void showLanmu(List<LanmuModel> lanmus);

        /**
         * position and isRefresh are the values given to loadAuthors, passed back unchanged.
         */
        void showAuthors(int position, boolean isRefresh, List<AuthorModle> list);

        /**
         * Receives the Title of the publish notice; it is not called when that request fails.
         */
        void showPopupMessage(String title);
    }
}
