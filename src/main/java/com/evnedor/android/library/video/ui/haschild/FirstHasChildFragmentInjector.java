/*
 * Dagger member injector that sets FirstHasChildFragment.presenter from a provider. create wraps a
 * provider, injectMembers and inject take a value from it for each call and reject a null
 * fragment, and the static injectPresenter does the same with a given provider and no null check.
 */
package com.evnedor.android.library.video.ui.haschild;

import com.evnedor.android.library.news.ui.home.NewsHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstHasChildFragmentInjector implements MembersInjector<FirstHasChildFragment> {
  private final Provider<NewsHomePresenter> presenterProvider;

  public FirstHasChildFragmentInjector(Provider<NewsHomePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FirstHasChildFragment> create(Provider<NewsHomePresenter> presenterProvider) {
    return new FirstHasChildFragmentInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FirstHasChildFragment instance) {
    inject(instance);
  }

  public void inject(FirstHasChildFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Uses the provider passed in rather than a stored one.
   */
  public static void injectPresenter(FirstHasChildFragment instance, Provider<NewsHomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
