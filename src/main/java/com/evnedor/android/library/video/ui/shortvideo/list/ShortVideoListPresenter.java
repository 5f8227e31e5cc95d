/*
 * Holds the ShortVideoSource that ShortVideoListPresenterInjectorFactory writes into its
 * package-private field after the no-arg constructor runs. @ComponentScope lets one component
 * reuse a single instance.
 */
package com.evnedor.android.library.video.ui.shortvideo.list;

import com.evnedor.android.library.video.data.source.ShortVideoSource;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of ShortVideoListFragment, built by the video component with its sources; nothing in this
 * version calls it.
 */
@ComponentScope
public class ShortVideoListPresenter extends BasePresenterImpl<BaseView> {

    /**
     * Null until the members injector runs after construction, so the constructor cannot use it.
     */
    @Inject
    ShortVideoSource shortVideoSource;

    @Inject
    public ShortVideoListPresenter() {
    }
}
