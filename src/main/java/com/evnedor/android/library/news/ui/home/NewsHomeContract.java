/*
 * Declares the contract for the news home screen. The presenter loads channel lists, fetches share
 * links and sends analytics reports, and it answers through View2 callbacks that carry a success
 * flag and the loaded list.
 */
package com.evnedor.android.library.news.ui.home;

import com.evnedor.android.library.news.event.AnalyticsEvent;
import com.evnedor.android.library.news.model.ChannelModel;
import com.evnedor.android.library.news.model.ParentChannelModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

public interface NewsHomeContract {
  interface View2 extends BaseView {
    /**
     * When success is false, error holds the failure message and channelList is null. On success,
     * error is null.
     */
    void onChannelsLoaded(boolean success, String error, List<ChannelModel> channelList);

    /**
     * The presenter calls this with success false and a null list when the request fails.
     */
    void onMultiChannelListLoaded(boolean success, List<ParentChannelModel> models);
  }

  interface Presenter extends BasePresenter<View2> {
    void loadChannels(String action, String parentId);

    void fetchShareUrls();

    void loadMultiChannelList();

    void reportRequest(AnalyticsEvent event);
  }
}
