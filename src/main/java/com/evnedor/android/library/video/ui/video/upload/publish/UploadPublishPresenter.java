/*
 * Keeps a VideoTabSource set by Dagger after the empty constructor; it has no behaviour of its
 * own.
 */
package com.evnedor.android.library.video.ui.video.upload.publish;

import com.evnedor.android.library.video.data.source.VideoTabSource;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of UploadVideoActivity, built by the video component with its sources; nothing in this
 * version calls it.
 */
@ComponentScope
public class UploadPublishPresenter extends BasePresenterImpl<BaseView> {

    /**
     * Set by UploadPublishPresenterInjectorFactory after construction, so it is null in the
     * constructor.
     */
    @Inject
    VideoTabSource videoTabSource;

    /**
     * Empty constructor that the factory calls before injection.
     */
    @Inject
    public UploadPublishPresenter() {
    }
}
