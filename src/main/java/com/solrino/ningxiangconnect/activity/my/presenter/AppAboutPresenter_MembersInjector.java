/*
 * Fills AppAboutPresenter's appAboutModel and appAboutView fields from two providers.
 * injectMembers sets both fields in one call, while each static helper sets one field. Every
 * assignment asks its provider again, so whether presenters share a model or view depends on how
 * those providers are scoped.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppAboutPresenter_MembersInjector
        implements MembersInjector<AppAboutPresenter> {
    private final Provider<AppAboutModel> appAboutModelProvider;
    private final Provider<AppAboutView> appAboutViewProvider;

    public AppAboutPresenter_MembersInjector(
            Provider<AppAboutModel> appAboutModelProvider,
            Provider<AppAboutView> appAboutViewProvider) {
        this.appAboutModelProvider = appAboutModelProvider;
        this.appAboutViewProvider = appAboutViewProvider;
    }

    public static MembersInjector<AppAboutPresenter> create(
            Provider<AppAboutModel> appAboutModelProvider,
            Provider<AppAboutView> appAboutViewProvider) {
        return new AppAboutPresenter_MembersInjector(
                appAboutModelProvider, appAboutViewProvider);
    }

    @Override
    public void injectMembers(AppAboutPresenter instance) {
        // A null instance fails here with a clear message rather than failing on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.appAboutModel = appAboutModelProvider.get();
        instance.appAboutView = appAboutViewProvider.get();
    }

    public static void injectAppAboutModel(
            AppAboutPresenter instance, Provider<AppAboutModel> appAboutModelProvider) {
        // Unlike injectMembers, this has no null check on instance, so a null instance throws
        // NullPointerException on the assignment itself.
        instance.appAboutModel = appAboutModelProvider.get();
    }

    public static void injectAppAboutView(
            AppAboutPresenter instance, Provider<AppAboutView> appAboutViewProvider) {
        instance.appAboutView = appAboutViewProvider.get();
    }
}
