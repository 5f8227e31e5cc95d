package com.evnedor.android.library.news.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies LeaderListAsynCall to Dagger. Each get() builds a new object with the no-argument
 * constructor and then runs the stored MembersInjector on it, so no instance is shared between
 * calls.
 */
public final class LeaderListAsynCall_Factory implements Factory<LeaderListAsynCall> {
  private final MembersInjector<LeaderListAsynCall> membersInjector;

  public LeaderListAsynCall_Factory(MembersInjector<LeaderListAsynCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LeaderListAsynCall get() {
    // The constructor must stay argument-free for this line to compile.
    return MembersInjectors.injectMembers(membersInjector, new LeaderListAsynCall());
  }

  public static Factory<LeaderListAsynCall> create(MembersInjector<LeaderListAsynCall> membersInjector) {
    return new LeaderListAsynCall_Factory(membersInjector);
  }
}
