/*
 * A Dagger members injector that fills GovAppointConfirmActivity's mGovPresenterNing field from a
 * provider. The component calls it from onCreate after the views are bound, and each call asks the
 * provider for a presenter again.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovAppointConfirmActivity_MembersInjector implements MembersInjector<GovAppointConfirmActivity> {
    private final Provider<GovPresenterNing> mGovPresenterNingProvider;

    public GovAppointConfirmActivity_MembersInjector(Provider<GovPresenterNing> mGovPresenterNingProvider){
        this.mGovPresenterNingProvider = mGovPresenterNingProvider;
    }

    public static MembersInjector<GovAppointConfirmActivity> create(Provider<GovPresenterNing> mGovPresenterNingProvider){
        return new GovAppointConfirmActivity_MembersInjector(mGovPresenterNingProvider);
    }

    @Override
    public void injectMembers(GovAppointConfirmActivity instance) {
        // A null instance is rejected before the provider is touched, so no presenter is obtained
        // for it.
        if (instance == null){
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mGovPresenterNing  = mGovPresenterNingProvider.get();
    }

    /**
     * This static form is for callers that already hold the provider; unlike injectMembers, it
     * does no null check on instance.
     */
    public static void injectMGovPresenterNing(GovAppointConfirmActivity instance, Provider<GovPresenterNing> mGovPresenterNingProvider){
        instance.mGovPresenterNing = mGovPresenterNingProvider.get();
    }
}
