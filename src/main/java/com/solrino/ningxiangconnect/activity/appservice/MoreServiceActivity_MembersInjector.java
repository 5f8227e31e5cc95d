/*
 * Dagger members injector for MoreServiceActivity. create wraps the given ServicePresenter
 * provider, and injectMembers assigns provider.get() to the activity's mServicePresenter field, so
 * each injection takes whatever instance the provider supplies at that moment.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MoreServiceActivity_MembersInjector
    implements MembersInjector<MoreServiceActivity> {
  private final Provider<ServicePresenter> mServicePresenterProvider;

  public MoreServiceActivity_MembersInjector(
      Provider<ServicePresenter> mServicePresenterProvider) {
      this.mServicePresenterProvider = mServicePresenterProvider;
  }

  public static MembersInjector<MoreServiceActivity> create(
      Provider<ServicePresenter> mServicePresenterProvider) {
    return new MoreServiceActivity_MembersInjector(mServicePresenterProvider);
  }

  @Override
  public void injectMembers(MoreServiceActivity instance) {
    // A null activity fails at once with a NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mServicePresenter = mServicePresenterProvider.get();
  }
}
