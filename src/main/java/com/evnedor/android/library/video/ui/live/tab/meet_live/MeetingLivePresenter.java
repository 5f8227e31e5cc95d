/*
 * Holds the meeting source, repository and live-interaction cache for the meeting live page in
 * package-private fields. MeetingLivePresenterInjectorFactory sets those fields after
 * construction.
 */
package com.evnedor.android.library.video.ui.live.tab.meet_live;

import com.evnedor.android.library.video.data.source.LiveInteractionCache;
import com.evnedor.android.library.video.data.source.MeetingRepository;
import com.evnedor.android.library.video.data.source.MeetingSource;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of MeetingLiveFragment, built by the video component with its sources; nothing in this
 * version calls it.
 */
@ComponentScope
public class MeetingLivePresenter extends BasePresenterImpl<BaseView> {

    @Inject
    MeetingSource meetingSource;

    @Inject
    MeetingRepository meetingRepository;

    @Inject
    LiveInteractionCache liveInteractionCache;

    /**
     * The constructor is empty so the factory can call new and fill the fields afterwards, and
     * they stay null until it does.
     */
    @Inject
    public MeetingLivePresenter() {
    }
}
