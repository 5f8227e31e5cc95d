/*
 * Holds the image-text publish source and the remote publish source in package-private fields,
 * which PublishPresenterInjectorFactory sets after construction.
 */
package com.evnedor.android.library.video.ui.publish;

import com.evnedor.android.library.video.data.source.ImageTextPublishSource;
import com.evnedor.android.library.video.data.source.PublishRemoteSource;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of PublishImageTextLiveActivty, built by the video component with its sources; nothing in this
 * version calls it.
 */
@ComponentScope
public class PublishPresenter extends BasePresenterImpl<BaseView> {

    @Inject
    ImageTextPublishSource imageTextPublishSource;

    @Inject
    PublishRemoteSource publishRemoteSource;

    /**
     * The constructor is empty, so both sources are null until the injector runs.
     */
    @Inject
    public PublishPresenter() {
    }
}
