/*
 * Sets HomePresenter's mHomeModel from a provider; injectMembers rejects a null presenter with a
 * NullPointerException, while the static injectMHomeModel skips that check. Each call asks the
 * provider again, so presenters share one model only if its binding makes them.
 */
package com.solrino.ningxiangconnect.activity.home.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<HomeModel> mHomeModelProvider;

  public HomePresenter_MembersInjector(Provider<HomeModel> mHomeModelProvider) {
    this.mHomeModelProvider = mHomeModelProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<HomeModel> mHomeModelProvider) {
    return new HomePresenter_MembersInjector(mHomeModelProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHomeModel = mHomeModelProvider.get();
  }

  public static void injectMHomeModel(HomePresenter instance, Provider<HomeModel> mHomeModelProvider) {
    instance.mHomeModel = mHomeModelProvider.get();
  }
}
