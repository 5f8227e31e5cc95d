/*
 * Dagger members injector for LeaderListFragment: each injectMembers call pulls a presenter from
 * the provider and stores it in the fragment's presenter field.
 */
package com.evnedor.android.library.news.ui.leader;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaderListFragmentMembersInjector implements MembersInjector<LeaderListFragment> {
  private final Provider<LeaderPresenterImpl> presenterProvider;

  public LeaderListFragmentMembersInjector(Provider<LeaderPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LeaderListFragment> create(Provider<LeaderPresenterImpl> presenterProvider) {
    return new LeaderListFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(LeaderListFragment instance) {
    // A null target fails fast with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant without the null check; it sets the same single field.
   */
  public static void injectField(
      LeaderListFragment instance, Provider<LeaderPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
