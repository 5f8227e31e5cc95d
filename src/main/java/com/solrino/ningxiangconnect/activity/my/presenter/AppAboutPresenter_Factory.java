/*
 * Builds AppAboutPresenter instances for dependency injection. get creates a new presenter with
 * the no-argument constructor and fills its fields through the stored members injector before
 * returning it, so each call yields a separate presenter.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AppAboutPresenter_Factory implements Factory<AppAboutPresenter> {
    private final MembersInjector<AppAboutPresenter> appAboutPresenterMembersInjector;

    public AppAboutPresenter_Factory(
            MembersInjector<AppAboutPresenter> appAboutPresenterMembersInjector) {
        this.appAboutPresenterMembersInjector = appAboutPresenterMembersInjector;
    }

    @Override
    public AppAboutPresenter get() {
        // injectMembers returns the instance it was given, now with model and view set.
        return MembersInjectors.injectMembers(
                appAboutPresenterMembersInjector, new AppAboutPresenter());
    }

    public static Factory<AppAboutPresenter> create(
            MembersInjector<AppAboutPresenter> appAboutPresenterMembersInjector) {
        return new AppAboutPresenter_Factory(appAboutPresenterMembersInjector);
    }
}
