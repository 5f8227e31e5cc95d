/*
 * Fills the presenter field of a WenZhengLeaderDetailsActivity from a Provider, through either
 * injectMembers or the static injectPresenter. Only injectMembers checks for a null activity,
 * throwing a NullPointerException with a message. Each call takes exactly one value from the
 * provider.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengLeaderDetailsActivityMembersInjector implements MembersInjector<WenZhengLeaderDetailsActivity> {
    private final Provider<WenZhengLeaderDetailsPresenter> presenterProvider;

    public WenZhengLeaderDetailsActivityMembersInjector(Provider<WenZhengLeaderDetailsPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WenZhengLeaderDetailsActivity> create(Provider<WenZhengLeaderDetailsPresenter> presenterProvider) {
        return new WenZhengLeaderDetailsActivityMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WenZhengLeaderDetailsActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(WenZhengLeaderDetailsActivity instance, Provider<WenZhengLeaderDetailsPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
