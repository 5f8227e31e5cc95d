/*
 * Sets MeModel's meNetService field from a provider, either through injectMembers or through the
 * static injectMeNetService. Each assignment calls the provider again, so whether models share a
 * service depends on how it is scoped.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeModel_MembersInjector implements MembersInjector<MeModel> {
    private final Provider<MeNetService> meNetServiceProvider;

    public MeModel_MembersInjector(Provider<MeNetService> meNetServiceProvider) {
        this.meNetServiceProvider = meNetServiceProvider;
    }

    public static MembersInjector<MeModel> create(Provider<MeNetService> meNetServiceProvider) {
        return new MeModel_MembersInjector(meNetServiceProvider);
    }

    @Override
    public void injectMembers(MeModel instance) {
        // A null instance is rejected here with a message. injectMeNetService has no such check
        // and fails on the field write instead.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.meNetService = meNetServiceProvider.get();
    }

    public static void injectMeNetService(
            MeModel instance, Provider<MeNetService> meNetServiceProvider) {
        instance.meNetService = meNetServiceProvider.get();
    }
}
