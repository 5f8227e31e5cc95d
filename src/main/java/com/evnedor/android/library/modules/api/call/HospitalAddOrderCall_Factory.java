/*
 * Supplies HospitalAddOrderCall instances for Dagger: each get builds a new call and injects its
 * members before returning it.
 */
package com.evnedor.android.library.modules.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HospitalAddOrderCall_Factory implements Factory<HospitalAddOrderCall> {
  private final MembersInjector<HospitalAddOrderCall> membersInjector;

  public HospitalAddOrderCall_Factory(MembersInjector<HospitalAddOrderCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public HospitalAddOrderCall get() {
    // A new instance per get; nothing is cached or shared between callers.
    return MembersInjectors.injectMembers(membersInjector, new HospitalAddOrderCall());
  }

  /**
   * Static entry point that wraps the given injector in a new factory.
   */
  public static Factory<HospitalAddOrderCall> create(MembersInjector<HospitalAddOrderCall> membersInjector) {
    return new HospitalAddOrderCall_Factory(membersInjector);
  }
}
