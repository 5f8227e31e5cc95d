/*
 * Supplies PoliticalService instances to Dagger: every get() builds a fresh object with the
 * no-argument constructor and runs the stored members injector on it before returning it.
 */
package com.evnedor.android.library.wenzheng.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PoliticalService_Factory implements Factory<PoliticalService> {
  private final MembersInjector<PoliticalService> membersInjector;

  public PoliticalService_Factory(MembersInjector<PoliticalService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PoliticalService get() {
    // Nothing is cached here, so each call returns a new instance.
    return MembersInjectors.injectMembers(membersInjector, new PoliticalService());
  }

  public static Factory<PoliticalService> create(MembersInjector<PoliticalService> membersInjector) {
    return new PoliticalService_Factory(membersInjector);
  }
}
