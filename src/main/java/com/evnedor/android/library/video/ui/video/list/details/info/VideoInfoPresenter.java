/*
 * Presenter with one data dependency, a VideoInfoSource, written into its package-private field
 * after construction by VideoInfoPresenterInjectorFactory.
 */
package com.evnedor.android.library.video.ui.video.list.details.info;

import com.evnedor.android.library.video.data.source.VideoInfoSource;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of VideoInfoFragment, built by the video component with its sources; nothing in this
 * version calls it.
 */
@ComponentScope
public class VideoInfoPresenter extends BasePresenterImpl<BaseView> {

    /**
     * Null from construction until injection, so the constructor cannot rely on it.
     */
    @Inject
    VideoInfoSource videoInfoSource;

    @Inject
    public VideoInfoPresenter() {
    }
}
