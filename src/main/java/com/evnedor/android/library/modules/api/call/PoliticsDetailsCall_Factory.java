/*
 * Supplies PoliticsDetailsCall instances for Dagger: each get builds a new call and injects its
 * members before returning it.
 */
package com.evnedor.android.library.modules.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PoliticsDetailsCall_Factory implements Factory<PoliticsDetailsCall> {
  private final MembersInjector<PoliticsDetailsCall> membersInjector;

  public PoliticsDetailsCall_Factory(MembersInjector<PoliticsDetailsCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PoliticsDetailsCall get() {
    // A new instance per get, with no caching.
    return MembersInjectors.injectMembers(membersInjector, new PoliticsDetailsCall());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<PoliticsDetailsCall> create(MembersInjector<PoliticsDetailsCall> membersInjector) {
    return new PoliticsDetailsCall_Factory(membersInjector);
  }
}
