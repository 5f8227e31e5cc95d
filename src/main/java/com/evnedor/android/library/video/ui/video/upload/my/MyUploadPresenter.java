/*
 * Holds two upload sources, UploadMySource and UploadRemoteSource, which Dagger sets after the
 * empty constructor; there are no methods that use them yet.
 */
package com.evnedor.android.library.video.ui.video.upload.my;

import com.evnedor.android.library.video.data.source.UploadMySource;
import com.evnedor.android.library.video.data.source.UploadRemoteSource;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of MyUploadVideoListActivity, built by the video component with its sources; nothing in this
 * version calls it.
 */
@ComponentScope
public class MyUploadPresenter extends BasePresenterImpl<BaseView> {

    /**
     * Set after construction by MyUploadPresenterInjectorFactory, so it is null inside the
     * constructor.
     */
    @Inject
    UploadMySource uploadMySource;

    /**
     * Set by the injector right after uploadMySource, in that order.
     */
    @Inject
    UploadRemoteSource uploadRemoteSource;

    /**
     * Empty constructor used by MyUploadPresenterFactory before it injects the fields.
     */
    @Inject
    public MyUploadPresenter() {
    }
}
