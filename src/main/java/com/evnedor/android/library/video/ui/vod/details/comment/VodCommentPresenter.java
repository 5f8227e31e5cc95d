/*
 * Keeps four comment data objects that Dagger sets after construction: the source, local source,
 * remote source and repository. Nothing here reads them.
 */
package com.evnedor.android.library.video.ui.vod.details.comment;

import com.evnedor.android.library.video.data.source.VodCommentLocalSource;
import com.evnedor.android.library.video.data.source.VodCommentRemoteSource;
import com.evnedor.android.library.video.data.source.VodCommentRepository;
import com.evnedor.android.library.video.data.source.VodCommentSource;
import com.lanvelio.android.base.framework.di.ComponentScope;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterImpl;
import com.lanvelio.android.base.framework.mvp.view.BaseView;

import javax.inject.Inject;

/**
 * Presenter of VodCommentFragment, built by the video component with its sources; nothing in this
 * version calls it.
 */
@ComponentScope
public class VodCommentPresenter extends BasePresenterImpl<BaseView> {

    /**
     * First of the four fields set by VodCommentPresenterInjectorFactory, after the executor.
     */
    @Inject
    VodCommentSource vodCommentSource;

    /**
     * Set second.
     */
    @Inject
    VodCommentLocalSource vodCommentLocalSource;

    /**
     * Set third.
     */
    @Inject
    VodCommentRemoteSource vodCommentRemoteSource;

    /**
     * Set last; all four are null inside the constructor.
     */
    @Inject
    VodCommentRepository vodCommentRepository;

    /**
     * Empty constructor that VodCommentPresenterFactory calls before injection.
     */
    @Inject
    public VodCommentPresenter() {
    }
}
