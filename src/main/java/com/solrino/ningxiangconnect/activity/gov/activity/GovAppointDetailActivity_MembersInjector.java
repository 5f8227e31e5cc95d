/*
 * Fills the GovPresenterNing field of a GovAppointDetailActivity from a Provider. Each
 * injectMembers call asks the provider for an instance and assigns it straight to the field, which
 * therefore cannot be private. The static injectMGovPresenterNing does the same assignment without
 * needing an instance of this class.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovAppointDetailActivity_MembersInjector implements MembersInjector<GovAppointDetailActivity> {
    private final Provider<GovPresenterNing> mGovPresenterNingProvider;

    public GovAppointDetailActivity_MembersInjector(Provider<GovPresenterNing> mGovPresenterNingProvider) {
        this.mGovPresenterNingProvider = mGovPresenterNingProvider;
    }

    public static MembersInjector<GovAppointDetailActivity> create(Provider<GovPresenterNing> mGovPresenterNingProvider) {
        return new GovAppointDetailActivity_MembersInjector(mGovPresenterNingProvider);
    }

    @Override
    public void injectMembers(GovAppointDetailActivity instance) {
        // Rejects a null activity up front with an explicit message instead of failing on the
        // field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGovPresenterNing = mGovPresenterNingProvider.get();
    }

    public static void injectMGovPresenterNing(GovAppointDetailActivity instance, Provider<GovPresenterNing> mGovPresenterNingProvider) {
        instance.mGovPresenterNing = mGovPresenterNingProvider.get();
    }
}
