/*
 * Fills the presenter field of a WenZhengLeaderFragment from a Provider, either through the
 * injectMembers instance method or through the static injectPresenter helper. injectMembers
 * rejects a null fragment with a NullPointerException carrying a message. injectPresenter has no
 * such check. Each call takes one value from the provider.
 */
package com.evnedor.android.library.modules.ui.affairs.module.leader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengLeaderFragmentMembersInjector implements MembersInjector<WenZhengLeaderFragment> {
    private final Provider<WenZhengLeaderPresenter> presenterProvider;

    public WenZhengLeaderFragmentMembersInjector(Provider<WenZhengLeaderPresenter> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WenZhengLeaderFragment> create(Provider<WenZhengLeaderPresenter> presenterProvider) {
        return new WenZhengLeaderFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WenZhengLeaderFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // One get() call per injection, so whether two fragments share a presenter depends on how
        // the provider is scoped.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(WenZhengLeaderFragment instance, Provider<WenZhengLeaderPresenter> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }
}
