/*
 * Fills the search screen's presenter field from a provider; the component injection in onCreate
 * relies on this.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceSearchActivity_MembersInjector implements MembersInjector<ServiceSearchActivity> {
  private final Provider<ServicePresenter> mServicePresenterProvider;

  public ServiceSearchActivity_MembersInjector(Provider<ServicePresenter> mServicePresenterProvider) {
    this.mServicePresenterProvider = mServicePresenterProvider;
  }

  /**
   * Static factory that only wraps the given provider.
   */
  public static MembersInjector<ServiceSearchActivity> create(Provider<ServicePresenter> mServicePresenterProvider) {
    return new ServiceSearchActivity_MembersInjector(mServicePresenterProvider);
  }

  @Override
  public void injectMembers(ServiceSearchActivity instance) {
    // A null target is rejected at once. Otherwise the field receives whatever the provider
    // returns on that call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mServicePresenter = mServicePresenterProvider.get();
  }
}
