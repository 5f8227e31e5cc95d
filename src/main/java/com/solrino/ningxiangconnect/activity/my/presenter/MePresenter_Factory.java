/*
 * Supplies MePresenter instances. get builds a new presenter with the no-argument constructor,
 * sets meModel and meView through the stored members injector and returns that same instance. Each
 * call yields a separate presenter, so a screen that asks twice gets two.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MePresenter_Factory implements Factory<MePresenter> {
    private final MembersInjector<MePresenter> mePresenterMembersInjector;

    public MePresenter_Factory(MembersInjector<MePresenter> mePresenterMembersInjector) {
        this.mePresenterMembersInjector = mePresenterMembersInjector;
    }

    @Override
    public MePresenter get() {
        return MembersInjectors.injectMembers(mePresenterMembersInjector, new MePresenter());
    }

    public static Factory<MePresenter> create(
            MembersInjector<MePresenter> mePresenterMembersInjector) {
        return new MePresenter_Factory(mePresenterMembersInjector);
    }
}
