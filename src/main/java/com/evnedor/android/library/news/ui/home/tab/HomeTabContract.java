/*
 * Defines the contract between the tab presenter and its view: the presenter loads channels for an
 * action and parent id, and the view receives a success flag, a message and the channel list.
 */
package com.evnedor.android.library.news.ui.home.tab;

import com.evnedor.android.library.news.model.ChannelModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenter;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import java.util.List;

public interface HomeTabContract {
    interface Presenter extends BasePresenter<View2> {
        void loadChannels(String action, String parentId);
    }
    interface View2 extends BaseView {
        void onChannelsLoaded(boolean isSuccess, String msg, List<ChannelModel> channelModelList);
    }
}
