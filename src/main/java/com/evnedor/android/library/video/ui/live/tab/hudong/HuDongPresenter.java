/*
 * Declares the presenter for HuDongFragment, which holds three injected collaborators:
 * hudongSource, hudongApi and liveInteractionCache. HuDongPresenterInjectorFactory sets them after
 * the no-argument constructor runs, together with the base presenter's async executor.
 */
package com.evnedor.android.library.video.ui.live.tab.hudong;

import com.evnedor.android.library.video.data.source.HudongApi;
import com.evnedor.android.library.video.data.source.HudongSource;
import com.evnedor.android.library.video.data.source.LiveInteractionCache;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of HuDongFragment, built by the video component with its sources; nothing in this
 * version calls it.
 */
@ComponentScope
public class HuDongPresenter extends BasePresenterImpl<BaseView> {

    @Inject
    HudongSource hudongSource;

    @Inject
    HudongApi hudongApi;

    @Inject
    LiveInteractionCache liveInteractionCache;

    @Inject
    public HuDongPresenter() {
    }
}
