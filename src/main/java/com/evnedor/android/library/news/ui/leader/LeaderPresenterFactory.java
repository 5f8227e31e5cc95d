/*
 * Dagger factory for LeaderPresenterImpl. Each get() constructs a new presenter and runs the
 * members injector on it before returning it.
 */
package com.evnedor.android.library.news.ui.leader;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LeaderPresenterFactory implements Factory<LeaderPresenterImpl> {
  private final MembersInjector<LeaderPresenterImpl> membersInjector;

  public LeaderPresenterFactory(MembersInjector<LeaderPresenterImpl> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LeaderPresenterImpl get() {
    // The instance is created with the no-argument constructor, and then its executor and data
    // source are injected.
    return MembersInjectors.injectMembers(membersInjector, new LeaderPresenterImpl());
  }

  public static Factory<LeaderPresenterImpl> create(MembersInjector<LeaderPresenterImpl> membersInjector) {
    return new LeaderPresenterFactory(membersInjector);
  }
}
