/*
 * Carries two data dependencies, a PvSource and a PvRepository, written into package-private
 * fields after the no-arg constructor runs. Because of @ComponentScope, one component can hand the
 * same presenter to every injection site.
 */
package com.evnedor.android.library.video.ui.shortvideo.pvlist;

import com.evnedor.android.library.video.data.source.PvRepository;
import com.evnedor.android.library.video.data.source.PvSource;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of PersionVideoListActivity, built by the video component with its sources; nothing in this
 * version calls it.
 */
@ComponentScope
public class PvListPresenter extends BasePresenterImpl<BaseView> {

    /**
     * Both fields stay null until injection finishes.
     */
    @Inject
    PvSource pvSource;

    @Inject
    PvRepository pvRepository;

    @Inject
    public PvListPresenter() {
    }
}
