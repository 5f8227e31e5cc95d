/*
 * Creates PoliticalPresenter instances: get() delegates to createPresenter, which builds a new
 * presenter and runs the stored members injector on it before returning it. Nothing is cached, so
 * each get() yields a separate presenter.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PoliticalPresenterFactory implements Factory<PoliticalPresenter> {
    private final MembersInjector<PoliticalPresenter> membersInjector;

    public PoliticalPresenterFactory(MembersInjector<PoliticalPresenter> membersInjector) {
        this.membersInjector = membersInjector;
    }

    @Override
    public PoliticalPresenter get() {
        return createPresenter();
    }

    public PoliticalPresenter createPresenter() {
        return MembersInjectors.injectMembers(membersInjector, new PoliticalPresenter());
    }

    /**
     * Static creator that only wraps the injector; no presenter is built until get().
     */
    public static Factory<PoliticalPresenter> create(MembersInjector<PoliticalPresenter> membersInjector) {
        return new PoliticalPresenterFactory(membersInjector);
    }
}
