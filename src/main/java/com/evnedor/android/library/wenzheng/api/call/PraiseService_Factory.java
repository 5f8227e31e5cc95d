/*
 * Supplies PraiseService instances to Dagger: get() creates a new object each time and applies the
 * members injector held from construction.
 */
package com.evnedor.android.library.wenzheng.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PraiseService_Factory implements Factory<PraiseService> {
  private final MembersInjector<PraiseService> membersInjector;

  public PraiseService_Factory(MembersInjector<PraiseService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PraiseService get() {
    // A new instance on every call; no caching happens at this level.
    return MembersInjectors.injectMembers(membersInjector, new PraiseService());
  }

  public static Factory<PraiseService> create(MembersInjector<PraiseService> membersInjector) {
    return new PraiseService_Factory(membersInjector);
  }
}
