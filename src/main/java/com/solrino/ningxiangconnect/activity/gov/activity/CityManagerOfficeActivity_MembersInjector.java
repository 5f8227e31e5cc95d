/*
 * A Dagger members injector that fills CityManagerOfficeActivity's mGovPresenterNing field from a
 * provider. The component calls injectMembers once the activity exists, and each call asks the
 * provider for a presenter again.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityManagerOfficeActivity_MembersInjector implements MembersInjector<CityManagerOfficeActivity> {
    private final Provider<GovPresenterNing> mGovPresenterNingProvider;

    public CityManagerOfficeActivity_MembersInjector(Provider<GovPresenterNing> mGovPresenterNingProvider){
        this.mGovPresenterNingProvider = mGovPresenterNingProvider;
    }

    public static MembersInjector<CityManagerOfficeActivity> create(Provider<GovPresenterNing> mGovPresenterNingProvider){
        return new CityManagerOfficeActivity_MembersInjector(mGovPresenterNingProvider);
    }

    @Override
    public void injectMembers(CityManagerOfficeActivity instance) {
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
    public static void injectMGovPresenterNing(CityManagerOfficeActivity instance, Provider<GovPresenterNing> mGovPresenterNingProvider){
        instance.mGovPresenterNing = mGovPresenterNingProvider.get();
    }
}
