/*
 * Pairs a view that receives ad lists with a presenter that requests them by channel id, ad type
 * and home-page flag. The view gets a success flag, an error message on failure and the ads on
 * success.
 */
package com.evnedor.android.library.news.ui.list;

import com.evnedor.android.library.model.models.ADModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

/**
 * 频道广告
 */
public interface AdContract {

    interface AdView extends BaseView {
        void onAdResult(boolean result, String msg, List<ADModel> objects);
    }

    interface Presenter extends BasePresenter<AdView> {
        void loadAds(String channelId, String adType, String isIndexAd);
    }
}
