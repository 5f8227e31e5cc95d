/*
 * Dagger members injector that fills TakeNumberActivity's presenter field from a provider. It
 * calls the provider's get() once for each injection.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeNumberActivity_MembersInjector implements MembersInjector<TakeNumberActivity> {
  private final Provider<GovServicePresenter> mGovServicePresenterProvider;

  public TakeNumberActivity_MembersInjector(
      Provider<GovServicePresenter> mGovServicePresenterProvider) {
    this.mGovServicePresenterProvider = mGovServicePresenterProvider;
  }

  public static MembersInjector<TakeNumberActivity> create(
      Provider<GovServicePresenter> mGovServicePresenterProvider) {
    return new TakeNumberActivity_MembersInjector(mGovServicePresenterProvider);
  }

  @Override
  public void injectMembers(TakeNumberActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGovServicePresenter = mGovServicePresenterProvider.get();
  }

  /**
   * Static variant that makes the same assignment from a provider passed in, without the null
   * check.
   */
  public static void injectMGovServicePresenter(
      TakeNumberActivity instance, Provider<GovServicePresenter> mGovServicePresenterProvider) {
    instance.mGovServicePresenter = mGovServicePresenterProvider.get();
  }
}
