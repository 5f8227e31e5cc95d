/*
 * Sets the presenter field of a NewsHomeFragment from a Dagger provider. A new value is taken from
 * the provider on every injection.
 */
package com.evnedor.android.library.news.ui.home;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NewsHomeFragmentMembersInjector implements MembersInjector<NewsHomeFragment> {
  private final Provider<NewsHomePresenter> presenterProvider;

  public NewsHomeFragmentMembersInjector(Provider<NewsHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsHomeFragment> create(Provider<NewsHomePresenter> presenterProvider) {
    return new NewsHomeFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsHomeFragment instance) {
    // Rejects a null target before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      NewsHomeFragment instance, Provider<NewsHomePresenter> presenterProvider) {
    // Has no null check, so a null instance throws a NullPointerException from the field write.
    instance.presenter = presenterProvider.get();
  }
}
