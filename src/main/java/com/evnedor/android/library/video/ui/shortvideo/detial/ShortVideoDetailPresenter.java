/*
 * Presenter with no fields of its own; only the base executor is injected after the no-argument
 * constructor builds it.
 */
package com.evnedor.android.library.video.ui.shortvideo.detial;

import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of ShortVideoDetialActivity, built by the video component; nothing in this
 * version calls it.
 */
@ComponentScope
public class ShortVideoDetailPresenter extends BasePresenterImpl<BaseView> {

    @Inject
    public ShortVideoDetailPresenter() {
    }
}
