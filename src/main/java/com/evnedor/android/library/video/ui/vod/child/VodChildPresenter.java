/*
 * Holds three VodChild sources set by Dagger after construction: the general, remote and local
 * ones. No methods use them yet.
 */
package com.evnedor.android.library.video.ui.vod.child;

import com.evnedor.android.library.video.data.source.VodChildLocalSource;
import com.evnedor.android.library.video.data.source.VodChildRemoteSource;
import com.evnedor.android.library.video.data.source.VodChildSource;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of VodListChildActivity, built by the video component with its sources; nothing in this
 * version calls it.
 */
@ComponentScope
public class VodChildPresenter extends BasePresenterImpl<BaseView> {

    /**
     * Set first of the three by VodChildPresenterInjectorFactory, after the executor.
     */
    @Inject
    VodChildSource vodChildSource;

    /**
     * Set second, after vodChildSource.
     */
    @Inject
    VodChildRemoteSource vodChildRemoteSource;

    /**
     * Set last; all three are null inside the constructor.
     */
    @Inject
    VodChildLocalSource vodChildLocalSource;

    @Inject
    public VodChildPresenter() {
    }
}
