/*
 * Supplies GovClassifyActivity's injected presenter: it holds a Provider and, on each injection,
 * assigns a value obtained from it to the govPresenterNing field.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovClassifyActivity_MembersInjector
        implements MembersInjector<GovClassifyActivity> {
    private final Provider<GovPresenterNing> govPresenterNingProvider;

    public GovClassifyActivity_MembersInjector(Provider<GovPresenterNing> govPresenterNingProvider) {
        this.govPresenterNingProvider = govPresenterNingProvider;
    }

    public static MembersInjector<GovClassifyActivity> create(Provider<GovPresenterNing> govPresenterNingProvider) {
        return new GovClassifyActivity_MembersInjector(govPresenterNingProvider);
    }

    @Override
    public void injectMembers(GovClassifyActivity instance) {
        // Rejects a null activity with a NullPointerException before touching the field.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.govPresenterNing = govPresenterNingProvider.get();
    }

    /**
     * Static form of the same single-field assignment; unlike injectMembers it performs no null
     * check on the instance.
     */
    public static void injectGovPresenterNing(GovClassifyActivity instance, Provider<GovPresenterNing> govPresenterNingProvider) {
        instance.govPresenterNing = govPresenterNingProvider.get();
    }
}
