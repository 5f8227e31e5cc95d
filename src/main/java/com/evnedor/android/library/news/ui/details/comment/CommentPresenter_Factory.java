/*
 * Supplies CommentPresenter instances to Dagger. Each get() builds a new presenter with the
 * no-argument constructor and fills its injected fields through the stored members injector before
 * returning it.
 */
package com.evnedor.android.library.news.ui.details.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
    private final MembersInjector<CommentPresenter> membersInjector;

    @Override
    public CommentPresenter get() {
        return newInstance();
    }

    public CommentPresenter_Factory(MembersInjector<CommentPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    public CommentPresenter newInstance() {
        // A fresh presenter comes back on every call, and the factory itself keeps none.
        return MembersInjectors.injectMembers(membersInjector, new CommentPresenter());
    }

    public static Factory<CommentPresenter> create(MembersInjector<CommentPresenter> membersInjector) {
        return new CommentPresenter_Factory(membersInjector);
    }
}
