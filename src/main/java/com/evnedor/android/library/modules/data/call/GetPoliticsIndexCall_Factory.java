/*
 * Supplies GetPoliticsIndexCall objects: get() makes a new one with the no-argument constructor
 * and applies the stored members injector to it before returning.
 */
package com.evnedor.android.library.modules.data.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPoliticsIndexCall_Factory implements Factory<GetPoliticsIndexCall> {
  private final MembersInjector<GetPoliticsIndexCall> membersInjector;

  public GetPoliticsIndexCall_Factory(MembersInjector<GetPoliticsIndexCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public GetPoliticsIndexCall get() {
    // Each call to get() builds and injects a separate instance.
    return MembersInjectors.injectMembers(membersInjector, new GetPoliticsIndexCall());
  }

  public static Factory<GetPoliticsIndexCall> create(MembersInjector<GetPoliticsIndexCall> membersInjector) {
    return new GetPoliticsIndexCall_Factory(membersInjector);
  }
}
