/*
 * Presenter bound to a local and a remote comment source, both placed into package-private fields
 * after the no-arg constructor by HotVideoCommentPresenterInjectorFactory. @ComponentScope lets
 * one component share a single instance.
 */
package com.evnedor.android.library.video.ui.video.list.details.comment;

import com.evnedor.android.library.video.data.source.VideoCommentLocalSource;
import com.evnedor.android.library.video.data.source.VideoCommentRemoteSource;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of HotVideoCommentFragment, built by the video component with its sources; nothing in this
 * version calls it.
 */
@ComponentScope
public class HotVideoCommentPresenter extends BasePresenterImpl<BaseView> {

    /**
     * Both source fields stay null until the injector has run.
     */
    @Inject
    VideoCommentLocalSource videoCommentLocalSource;

    @Inject
    VideoCommentRemoteSource videoCommentRemoteSource;

    @Inject
    public HotVideoCommentPresenter() {
    }
}
