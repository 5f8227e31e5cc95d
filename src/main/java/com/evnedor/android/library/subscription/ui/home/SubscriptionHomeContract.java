/*
 * Pairs the home page's view callbacks with the presenter requests behind them. Each Presenter
 * load method has a matching View method that receives a list. loadLatest and appendLatest both
 * carry isRefresh, so an implementation can tell replacing from appending. The position arguments
 * of cancel and subscribe match those of View.cancel and View.add, so the view can update the
 * affected row together with the success flag.
 */
package com.evnedor.android.library.subscription.ui.home;

import com.evnedor.android.library.subscription.db.LatestReleaseModel;
import com.evnedor.android.library.subscription.db.ResUnitListBean;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

/**
 * 订阅号首页：我的关注、热门推荐、最新发布，关注/取消关注与举报
 */
public interface SubscriptionHomeContract {

    interface View extends BaseView {
        void showAttention(List<ResUnitListBean> list);

        void showPopular(List<ResUnitListBean> list);

        void appendLatest(boolean isRefresh, List<LatestReleaseModel> list);

        void cancel(boolean success, int position);

        void add(boolean success, int position);

        void report(boolean success);
    }

    interface Presenter extends BasePresenter<View> {
        void loadAttention();

        void loadPopular();

        void loadLatest(boolean isRefresh, String dtop);

        void cancel(String id, int position);

        void subscribe(String id, int position);

        void submitReport(String channelType, String reportType, String itemId, String first, String message);
    }
}
