/*
 * Fills the service fragment's presenter field from a Dagger provider. create wraps the provider
 * in an injector, and each injectMembers call asks the provider for one presenter and assigns it
 * to the given fragment.
 */
package com.solrino.ningxiangconnect.activity.home;

import com.solrino.ningxiangconnect.activity.home.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceFragment_MembersInjector implements MembersInjector<ServiceFragment> {
    private final Provider<MainPresenter> mMainPresenterProvider;

    public ServiceFragment_MembersInjector(Provider<MainPresenter> mMainPresenterProvider) {
        this.mMainPresenterProvider = mMainPresenterProvider;
    }

    public static MembersInjector<ServiceFragment> create(Provider<MainPresenter> mMainPresenterProvider) {
        return new ServiceFragment_MembersInjector(mMainPresenterProvider);
    }

    @Override
    public void injectMembers(ServiceFragment instance) {
        // A null fragment is rejected before the provider is asked, so no presenter is requested
        // for a call that cannot use it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mMainPresenter = this.mMainPresenterProvider.get();
    }
}
