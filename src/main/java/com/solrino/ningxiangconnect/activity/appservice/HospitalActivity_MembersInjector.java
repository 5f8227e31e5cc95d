/*
 * Fills the injected presenter field of HospitalActivity. The provider is held from construction,
 * and each injectMembers call takes a value from it with get() and assigns it to
 * mServicePresenter.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalActivity_MembersInjector implements MembersInjector<HospitalActivity> {
  private final Provider<ServicePresenter> mServicePresenterProvider;

  public HospitalActivity_MembersInjector(Provider<ServicePresenter> mServicePresenterProvider) {
    this.mServicePresenterProvider = mServicePresenterProvider;
  }

  public static MembersInjector<HospitalActivity> create(
      Provider<ServicePresenter> mServicePresenterProvider) {
    return new HospitalActivity_MembersInjector(mServicePresenterProvider);
  }

  @Override
  public void injectMembers(HospitalActivity instance) {
    // A null target is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mServicePresenter = mServicePresenterProvider.get();
  }
}
