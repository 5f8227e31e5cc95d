/*
 * Holds a VideoTabSource that Dagger sets after the empty constructor runs; the presenter has no
 * methods of its own.
 */
package com.evnedor.android.library.video.ui.video.tab;

import com.evnedor.android.library.video.data.source.VideoTabSource;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of VideoTabActivity, VideoTabFragment, built by the video component with its sources; nothing in this
 * version calls it.
 */
@ComponentScope
public class VideoTabPresenter extends BasePresenterImpl<BaseView> {

    /**
     * Set by VideoTabPresenterInjectorFactory after construction, so it is still null while the
     * constructor runs.
     */
    @Inject
    VideoTabSource videoTabSource;

    /**
     * Dagger uses this empty constructor, and the members injector fills the fields afterwards.
     */
    @Inject
    public VideoTabPresenter() {
    }
}
