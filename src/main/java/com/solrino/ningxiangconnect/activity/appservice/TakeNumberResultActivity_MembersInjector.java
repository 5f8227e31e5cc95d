/*
 * Dagger members injector that sets TakeNumberResultActivity's ServicePresenter from a provider.
 * injectMembers asks the provider for a presenter on each call.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeNumberResultActivity_MembersInjector
    implements MembersInjector<TakeNumberResultActivity> {
  private final Provider<ServicePresenter> mServicePresenterProvider;

  public TakeNumberResultActivity_MembersInjector(
      Provider<ServicePresenter> mServicePresenterProvider) {
    this.mServicePresenterProvider = mServicePresenterProvider;
  }

  public static MembersInjector<TakeNumberResultActivity> create(
      Provider<ServicePresenter> mServicePresenterProvider) {
    return new TakeNumberResultActivity_MembersInjector(mServicePresenterProvider);
  }

  @Override
  public void injectMembers(TakeNumberResultActivity instance) {
    // A null instance throws a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mServicePresenter = mServicePresenterProvider.get();
  }
}
