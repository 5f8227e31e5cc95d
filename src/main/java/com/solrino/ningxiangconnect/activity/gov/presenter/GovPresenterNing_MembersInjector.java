/*
 * Fills GovPresenterNing's two injected fields from providers, model first and then view, and asks
 * each provider for a value on every injection. The static helpers each set one field from a given
 * provider and skip the null check.
 */
package com.solrino.ningxiangconnect.activity.gov.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovPresenterNing_MembersInjector implements MembersInjector<GovPresenterNing> {
    private final Provider<GovModelNing> mGovModelNingProvider;
    private final Provider<GovView> mGovViewProvider;

    public GovPresenterNing_MembersInjector(Provider<GovModelNing> mGovModelNingProvider, Provider<GovView> mGovViewProvider) {
        this.mGovModelNingProvider = mGovModelNingProvider;
        this.mGovViewProvider = mGovViewProvider;
    }

    @Override
    public void injectMembers(GovPresenterNing instance) {
        // Fails fast with a NullPointerException before either provider is asked. A null instance
        // never triggers provider.get calls.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGovModelNing = mGovModelNingProvider.get();
        instance.mGovView = mGovViewProvider.get();
    }

    public static MembersInjector<GovPresenterNing> create(Provider<GovModelNing> mGovModelNingProvider, Provider<GovView> mGovViewProvider) {
        return new GovPresenterNing_MembersInjector(mGovModelNingProvider, mGovViewProvider);
    }

    public static void injectMGovModelNing(GovPresenterNing instance, Provider<GovModelNing> mGovModelNingProvider) {
        instance.mGovModelNing = mGovModelNingProvider.get();
    }

    public static void injectMGovView(GovPresenterNing instance, Provider<GovView> mGovViewProvider) {
        instance.mGovView = mGovViewProvider.get();
    }
}
