/*
 * Sets BaoliaoListFragment's presenter field from a NewsListPresenter provider. injectMembers
 * rejects a null fragment with NullPointerException; otherwise it calls the provider's get once
 * per injection. The static injectPresenter makes the same assignment without the null check.
 */
package com.evnedor.android.library.baoliao.ui.list;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class BaoliaoListFragmentMembersInjector
    implements MembersInjector<BaoliaoListFragment> {
  private final Provider<NewsListPresenter> presenterProvider;

  public BaoliaoListFragmentMembersInjector(Provider<NewsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaoliaoListFragment> create(
      Provider<NewsListPresenter> presenterProvider) {
    return new BaoliaoListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaoliaoListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection takes a new get result, so re-injecting the same fragment replaces its
    // presenter with whatever the provider returns.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      BaoliaoListFragment instance, Provider<NewsListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
