/*
 * Assigns a NewsListPresenter to a LeaderNewsListFragment's presenter field, taking a fresh get()
 * from the stored provider each time injectMembers runs.
 */
package com.evnedor.android.library.news.ui.leader.detail;

import com.evnedor.android.library.news.ui.list.NewsListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderNewsListFragment_MembersInjector implements MembersInjector<LeaderNewsListFragment> {
  private final Provider<NewsListPresenter> presenterProvider;

  public LeaderNewsListFragment_MembersInjector(Provider<NewsListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LeaderNewsListFragment> create(Provider<NewsListPresenter> presenterProvider) {
    return new LeaderNewsListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LeaderNewsListFragment instance) {
    // A null fragment fails immediately with a NullPointerException rather than leaving the field
    // unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
