/*
 * Fills the presenter field of the details activity from a Provider. injectMembers delegates to
 * injectActivity, which rejects a null activity before the provider is read. The static
 * injectPresenter makes the same assignment for a provider passed in, without that check. Each
 * injection calls the provider's get() exactly once.
 */
package com.evnedor.android.library.modules.ui.affairs.module.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailsActivityMembersInjector implements MembersInjector<WenZhengQustionDetailsActivity> {
    private final Provider<ZhengwuDetailsPresenter> presenterProvider;

    public DetailsActivityMembersInjector(Provider<ZhengwuDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WenZhengQustionDetailsActivity> create(Provider<ZhengwuDetailsPresenter> presenterProvider) {
        return new DetailsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WenZhengQustionDetailsActivity instance) {
        injectActivity(instance);
    }

    public void injectActivity(WenZhengQustionDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(WenZhengQustionDetailsActivity instance, Provider<ZhengwuDetailsPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
