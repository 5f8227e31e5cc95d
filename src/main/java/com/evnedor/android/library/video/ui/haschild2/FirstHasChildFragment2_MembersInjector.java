/*
 * Sets the presenter field of a FirstHasChildFragment2 from a Provider of NewsHomePresenter,
 * either through the MembersInjector built by create or through the static injectFragment.
 */
package com.evnedor.android.library.video.ui.haschild2;

import com.evnedor.android.library.news.ui.home.NewsHomePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FirstHasChildFragment2_MembersInjector implements MembersInjector<FirstHasChildFragment2> {
  private final Provider<NewsHomePresenter> provider;

  public FirstHasChildFragment2_MembersInjector(Provider<NewsHomePresenter> provider) {
    this.provider = provider;
  }

  public static MembersInjector<FirstHasChildFragment2> create(Provider<NewsHomePresenter> provider) {
    return new FirstHasChildFragment2_MembersInjector(provider);
  }

  @Override
  public void injectMembers(FirstHasChildFragment2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // provider.get() runs on each injection, so whether a fresh or shared presenter results
    // depends on the provider's scope.
    instance.presenter = provider.get();
  }

  public static void injectFragment(FirstHasChildFragment2 instance, Provider<NewsHomePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
