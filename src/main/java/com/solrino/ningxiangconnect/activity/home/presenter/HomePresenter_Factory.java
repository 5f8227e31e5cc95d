/*
 * Dagger factory for HomePresenter: each get() asks the provider for a MainFragmentView, passes it
 * to the constructor, then runs the members injector so mHomeModel is set before the presenter is
 * returned. The view is fetched from its provider on every call, so which view a presenter
 * receives depends on that provider's binding.
 */
package com.solrino.ningxiangconnect.activity.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final MembersInjector<HomePresenter> homePresenterMembersInjector;
  private final Provider<MainFragmentView> homeFragmentProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<MainFragmentView> homeFragmentProvider) {
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    this.homeFragmentProvider = homeFragmentProvider;
  }

  @Override
  public HomePresenter get() {
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector,
        new HomePresenter(homeFragmentProvider.get()));
  }

  public static Factory<HomePresenter> create(
      MembersInjector<HomePresenter> homePresenterMembersInjector,
      Provider<MainFragmentView> homeFragmentProvider) {
    return new HomePresenter_Factory(homePresenterMembersInjector, homeFragmentProvider);
  }
}
