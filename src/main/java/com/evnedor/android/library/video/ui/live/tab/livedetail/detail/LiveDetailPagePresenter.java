/*
 * Declares the presenter for LiveDetailsActivity, whose only own state is collectRepository.
 * LiveDetailPagePresenterInjectorFactory sets that field after construction, along with the base
 * presenter's async executor.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail.detail;

import com.evnedor.android.library.subscription.data.source.CollectRepository;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of LiveDetailsActivity, built by the video component with its sources; nothing in this
 * version calls it.
 */
@ComponentScope
public class LiveDetailPagePresenter extends BasePresenterImpl<BaseView> {

    @Inject
    CollectRepository collectRepository;

    @Inject
    public LiveDetailPagePresenter() {
    }
}
