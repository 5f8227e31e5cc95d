/*
 * Dagger member injector that fills HomeTabFragment1's presenter field from a provider.
 * injectMembers delegates to injectFields, which rejects a null instance. The static
 * injectPresenter sets the same field without that check.
 */
package com.evnedor.android.library.news.ui.home.tab;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeTabFragmentMembersInjector implements MembersInjector<HomeTabFragment1> {
  private final Provider<HomeTabPresenter> presenterProvider;

  public HomeTabFragmentMembersInjector(Provider<HomeTabPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HomeTabFragment1> create(Provider<HomeTabPresenter> presenterProvider) {
    return new HomeTabFragmentMembersInjector(presenterProvider);
  }

  public void injectFields(HomeTabFragment1 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether the presenter is shared depends on how the
    // provider is bound.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(HomeTabFragment1 instance, Provider<HomeTabPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }

  @Override
  public void injectMembers(HomeTabFragment1 instance) {
    injectFields(instance);
  }
}
