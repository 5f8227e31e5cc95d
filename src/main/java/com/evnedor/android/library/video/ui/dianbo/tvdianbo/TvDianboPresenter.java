/*
 * Declares a presenter over BaseView that holds a TvSource and a ChannelLocalSource, both set by
 * TvDianboPresenterInjectorFactory after construction.
 */
package com.evnedor.android.library.video.ui.dianbo.tvdianbo;

import com.evnedor.android.library.video.data.source.ChannelLocalSource;
import com.evnedor.android.library.video.data.source.TvSource;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of TvDianboFragment, built by the video component with its sources; nothing in this
 * version calls it.
 */
@ComponentScope
public class TvDianboPresenter extends BasePresenterImpl<BaseView> {

    @Inject
    TvSource tvSource;

    @Inject
    ChannelLocalSource channelLocalSource;

    /**
     * Empty so Dagger can construct it; the injected fields stay null until the members injector
     * runs.
     */
    @Inject
    public TvDianboPresenter() {
    }
}
