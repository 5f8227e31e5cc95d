/*
 * Supplies PoliticsLeaderDetailsCall instances for Dagger: each get builds a new call and runs the
 * members injector on it before returning it.
 */
package com.evnedor.android.library.modules.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PoliticsLeaderDetailsCall_Factory implements Factory<PoliticsLeaderDetailsCall> {
  private final MembersInjector<PoliticsLeaderDetailsCall> membersInjector;

  public PoliticsLeaderDetailsCall_Factory(MembersInjector<PoliticsLeaderDetailsCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PoliticsLeaderDetailsCall get() {
    // A new instance per get; callers never share a call object.
    return MembersInjectors.injectMembers(membersInjector, new PoliticsLeaderDetailsCall());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<PoliticsLeaderDetailsCall> create(MembersInjector<PoliticsLeaderDetailsCall> membersInjector) {
    return new PoliticsLeaderDetailsCall_Factory(membersInjector);
  }
}
