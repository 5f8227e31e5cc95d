/*
 * Sets the presenter field of a VideoCommentAcitivity from a Dagger Provider, either through an
 * injector instance built by create or through the static injectPresenter helper.
 */
package com.evnedor.android.library.smallvideo.ui.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivityInjector implements MembersInjector<VideoCommentAcitivity> {
    private final Provider<VideoCommentPresenter> presenterProvider;

    public CommentActivityInjector(Provider<VideoCommentPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<VideoCommentAcitivity> create(Provider<VideoCommentPresenter> presenterProvider) {
        return new CommentActivityInjector(presenterProvider);
    }


    @Override
    public void injectMembers(VideoCommentAcitivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The field is written directly, so this class must stay in the activity's package, and
        // each call asks the provider again.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(VideoCommentAcitivity instance, Provider<VideoCommentPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
