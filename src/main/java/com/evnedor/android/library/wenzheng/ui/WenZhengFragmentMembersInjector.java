/*
 * Dagger members injector that fills WenZhengFragment.presenter from a provider. It sits in the
 * fragment's package so that it can write the protected field.
 */
package com.evnedor.android.library.wenzheng.ui;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WenZhengFragmentMembersInjector implements MembersInjector<WenZhengFragment> {
    private final Provider<WenZhengPresenterImpl> presenterProvider;

    public WenZhengFragmentMembersInjector(Provider<WenZhengPresenterImpl> presenterProvider) {
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<WenZhengFragment> create(Provider<WenZhengPresenterImpl> presenterProvider) {
        return new WenZhengFragmentMembersInjector(presenterProvider);
    }

    @Override
    public void injectMembers(WenZhengFragment instance) {
        // A null instance fails at once with a NullPointerException. The static injectPresenter
        // has no such check.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked on every call, so the scope bound in the component decides whether
        // the presenter is shared.
        instance.presenter = presenterProvider.get();
    }

    public static void injectPresenter(
            WenZhengFragment instance, Provider<WenZhengPresenterImpl> presenterProvider) {
        instance.presenter = presenterProvider.get();
    }

}
