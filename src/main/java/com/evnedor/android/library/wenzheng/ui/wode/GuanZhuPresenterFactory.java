/*
 * Produces GuanZhuPresenter instances: each get() goes through createPresenter, which builds a new
 * presenter and runs the stored members injector on it. No instance is kept here, so two get()
 * calls give two presenters.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GuanZhuPresenterFactory implements Factory<GuanZhuPresenter> {
    private final MembersInjector<GuanZhuPresenter> membersInjector;

    public GuanZhuPresenterFactory(MembersInjector<GuanZhuPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public GuanZhuPresenter get() {
        return createPresenter();
    }

    public GuanZhuPresenter createPresenter() {
        return MembersInjectors.injectMembers(membersInjector, new GuanZhuPresenter());
    }

    /**
     * Only wraps the injector; nothing is built until get().
     */
    public static Factory<GuanZhuPresenter> create(MembersInjector<GuanZhuPresenter> membersInjector) {
        return new GuanZhuPresenterFactory(membersInjector);
    }
}
