/*
 * Supplies ModulesListCall instances for Dagger: each get builds a new call and injects its
 * members before returning it.
 */
package com.evnedor.android.library.modules.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ModulesListCall_Factory implements Factory<ModulesListCall> {
  private final MembersInjector<ModulesListCall> membersInjector;

  public ModulesListCall_Factory(MembersInjector<ModulesListCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ModulesListCall get() {
    // A new instance per get, with no caching.
    return MembersInjectors.injectMembers(membersInjector, new ModulesListCall());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<ModulesListCall> create(MembersInjector<ModulesListCall> membersInjector) {
    return new ModulesListCall_Factory(membersInjector);
  }
}
