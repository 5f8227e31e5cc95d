/*
 * Presenter wired to three data dependencies, a local source, a remote source and a cache.
 * VideoListPresenterInjectorFactory writes each into a package-private field after the no-arg
 * constructor runs, and @ComponentScope lets the component reuse one instance.
 */
package com.evnedor.android.library.video.ui.video.list;

import com.evnedor.android.library.video.data.source.VideoListCache;
import com.evnedor.android.library.video.data.source.VideoListLocalSource;
import com.evnedor.android.library.video.data.source.VideoListRemoteSource;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of VideoListFragment, built by the video component with its sources; nothing in this
 * version calls it.
 */
@ComponentScope
public class VideoListPresenter extends BasePresenterImpl<BaseView> {

    /**
     * All three fields are null until injection finishes.
     */
    @Inject
    VideoListLocalSource videoListLocalSource;

    @Inject
    VideoListRemoteSource videoListRemoteSource;

    @Inject
    VideoListCache videoListCache;

    @Inject
    public VideoListPresenter() {
    }
}
