/*
 * Keeps the ProgrammeSource for the live programme page in a package-private field that
 * ProgrammePresenterInjectorFactory sets.
 */
package com.evnedor.android.library.video.ui.live.tab.programme;

import com.evnedor.android.library.video.data.source.ProgrammeSource;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of LiveProgrammeFragment, built by the video component with its sources; nothing in this
 * version calls it.
 */
@ComponentScope
public class ProgrammePresenter extends BasePresenterImpl<BaseView> {

    @Inject
    ProgrammeSource programmeSource;

    /**
     * The constructor is empty, so programmeSource stays null until the injector runs.
     */
    @Inject
    public ProgrammePresenter() {
    }
}
