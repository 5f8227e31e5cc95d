/*
 * Presenter whose single extra dependency is a TvSource, written into its package-private field
 * after construction by TvPresenterInjectorFactory.
 */
package com.evnedor.android.library.video.ui.tv.dianbo;

import com.evnedor.android.library.video.data.source.TvSource;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of JiemuFragment, built by the video component with its sources; nothing in this
 * version calls it.
 */
@ComponentScope
public class TvPresenter extends BasePresenterImpl<BaseView> {

    /**
     * Stays null until the injector runs, so it cannot be used inside the constructor.
     */
    @Inject
    TvSource tvSource;

    @Inject
    public TvPresenter() {
    }
}
