/*
 * Declares the presenter for LiveGameFragment, whose only own state is gameSource.
 * GamePresenterInjectorFactory sets that field after the no-argument constructor runs, along with
 * the base presenter's async executor.
 */
package com.evnedor.android.library.video.ui.live.tab.game;

import com.evnedor.android.library.video.data.source.GameSource;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of LiveGameFragment, built by the video component with its sources; nothing in this
 * version calls it.
 */
@ComponentScope
public class GamePresenter extends BasePresenterImpl<BaseView> {

    @Inject
    GameSource gameSource;

    @Inject
    public GamePresenter() {
    }
}
