/*
 * Supplies VideoCommentPresenter instances to Dagger by building one with the no-argument
 * constructor and then running the members injector on it, so the task fields and executor are
 * filled before the presenter is returned.
 */
package com.evnedor.android.library.smallvideo.ui.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoCommentPresenterFactory implements Factory<VideoCommentPresenter> {
    private final MembersInjector<VideoCommentPresenter> membersInjector;

    public VideoCommentPresenterFactory(MembersInjector<VideoCommentPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public VideoCommentPresenter get() {
        return createPresenter();
    }

    public VideoCommentPresenter createPresenter() {
        // Each call builds a new presenter.
        return MembersInjectors.injectMembers(membersInjector, new VideoCommentPresenter());
    }

    public static Factory<VideoCommentPresenter> create(MembersInjector<VideoCommentPresenter> membersInjector) {
        return new VideoCommentPresenterFactory(membersInjector);
    }
}
