/*
 * Sets the injected mServicePresenter field of BusRouteFragment from a Provider, calling its get()
 * once per injectMembers call. The null check makes an injection into a missing instance fail at
 * once with a NullPointerException.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BusRouteFragment_MembersInjector implements MembersInjector<BusRouteFragment> {
  private final Provider<ServicePresenter> mServicePresenterProvider;

  public BusRouteFragment_MembersInjector(Provider<ServicePresenter> mServicePresenterProvider) {
    this.mServicePresenterProvider = mServicePresenterProvider;
  }

  /**
   * Static factory that behaves the same as the constructor.
   */
  public static MembersInjector<BusRouteFragment> create(
      Provider<ServicePresenter> mServicePresenterProvider) {
    return new BusRouteFragment_MembersInjector(mServicePresenterProvider);
  }

  @Override
  public void injectMembers(BusRouteFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mServicePresenter = mServicePresenterProvider.get();
  }
}
