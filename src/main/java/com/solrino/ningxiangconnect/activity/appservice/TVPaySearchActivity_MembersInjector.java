/*
 * Fills the TV pay search screen's presenter field from a provider, as needed by the component
 * injection in its onCreate.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TVPaySearchActivity_MembersInjector implements MembersInjector<TVPaySearchActivity> {
  private final Provider<ServicePresenter> mServicePresenterProvider;

  public TVPaySearchActivity_MembersInjector(Provider<ServicePresenter> mServicePresenterProvider) {
    this.mServicePresenterProvider = mServicePresenterProvider;
  }

  /**
   * Static factory that only wraps the given provider.
   */
  public static MembersInjector<TVPaySearchActivity> create(Provider<ServicePresenter> mServicePresenterProvider) {
    return new TVPaySearchActivity_MembersInjector(mServicePresenterProvider);
  }

  @Override
  public void injectMembers(TVPaySearchActivity instance) {
    // A null target fails at once; otherwise the provider's result is stored on each call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mServicePresenter = mServicePresenterProvider.get();
  }
}
