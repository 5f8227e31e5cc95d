/*
 * Supplies PoliticsLeaderListCall objects to the injector: get() makes a new one through the
 * no-argument constructor and runs the stored members injector on it before handing it back.
 */
package com.evnedor.android.library.modules.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PoliticsLeaderListCall_Factory implements Factory<PoliticsLeaderListCall> {
  private final MembersInjector<PoliticsLeaderListCall> membersInjector;

  public PoliticsLeaderListCall_Factory(MembersInjector<PoliticsLeaderListCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PoliticsLeaderListCall get() {
    // Nothing is cached, so every get() returns a distinct object.
    return MembersInjectors.injectMembers(membersInjector, new PoliticsLeaderListCall());
  }

  public static Factory<PoliticsLeaderListCall> create(MembersInjector<PoliticsLeaderListCall> membersInjector) {
    return new PoliticsLeaderListCall_Factory(membersInjector);
  }
}
