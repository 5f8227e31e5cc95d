/*
 * Dagger factory for PublishedBaoliaoPresenter. Each get call builds a new presenter with the
 * no-argument constructor and runs the stored members injector on it before returning it, so two
 * calls give two separate instances.
 */
package com.evnedor.android.library.baoliao.ui.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublishedBaoliaoPresenterFactory implements Factory<PublishedBaoliaoPresenter> {
    private final MembersInjector<PublishedBaoliaoPresenter> membersInjector;

    public PublishedBaoliaoPresenterFactory(MembersInjector<PublishedBaoliaoPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public PublishedBaoliaoPresenter get() {
        return MembersInjectors.injectMembers(membersInjector, new PublishedBaoliaoPresenter());
    }

    public static Factory<PublishedBaoliaoPresenter> create(MembersInjector<PublishedBaoliaoPresenter> membersInjector) {
        return new PublishedBaoliaoPresenterFactory(membersInjector);
    }
}
