/*
 * Supplies PoliticsDeptDetailsCall instances for Dagger: each get builds a new call and injects
 * its members before returning it.
 */
package com.evnedor.android.library.modules.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PoliticsDeptDetailsCall_Factory implements Factory<PoliticsDeptDetailsCall> {
  private final MembersInjector<PoliticsDeptDetailsCall> membersInjector;

  public PoliticsDeptDetailsCall_Factory(MembersInjector<PoliticsDeptDetailsCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PoliticsDeptDetailsCall get() {
    // A new instance on every get; nothing is reused between callers.
    return MembersInjectors.injectMembers(membersInjector, new PoliticsDeptDetailsCall());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<PoliticsDeptDetailsCall> create(MembersInjector<PoliticsDeptDetailsCall> membersInjector) {
    return new PoliticsDeptDetailsCall_Factory(membersInjector);
  }
}
