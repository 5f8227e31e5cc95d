/*
 * Builds a new DealListCall on each get and applies the members injector to it. In
 * DaggerWenZhengComponent that injector is a no-op.
 */
package com.evnedor.android.library.wenzheng.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DealListCall_Factory implements Factory<DealListCall> {
  private final MembersInjector<DealListCall> membersInjector;

  public DealListCall_Factory(MembersInjector<DealListCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DealListCall get() {
    return MembersInjectors.injectMembers(membersInjector, new DealListCall());
  }

  public static Factory<DealListCall> create(MembersInjector<DealListCall> membersInjector) {
    return new DealListCall_Factory(membersInjector);
  }
}
