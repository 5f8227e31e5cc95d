/*
 * Sets the presenter field of a NewsHomeFragment2 from a Dagger provider. A new value is taken
 * from the provider on every injection.
 */
package com.evnedor.android.library.news.ui.home;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class NewsHomeFragment2MembersInjector implements MembersInjector<NewsHomeFragment2> {
  private final Provider<NewsHomePresenter> presenterProvider;

  public NewsHomeFragment2MembersInjector(Provider<NewsHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewsHomeFragment2> create(Provider<NewsHomePresenter> presenterProvider) {
    return new NewsHomeFragment2MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(NewsHomeFragment2 instance) {
    // Rejects a null target before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      NewsHomeFragment2 instance, Provider<NewsHomePresenter> presenterProvider) {
    // Unlike injectMembers, this has no null check, so a null instance throws a
    // NullPointerException from the field write.
    instance.presenter = presenterProvider.get();
  }
}
