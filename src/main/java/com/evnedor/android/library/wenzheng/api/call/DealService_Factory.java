/*
 * Returns a new DealService from every get, after running the supplied members injector on it,
 * which the component gives as a no-op.
 */
package com.evnedor.android.library.wenzheng.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DealService_Factory implements Factory<DealService> {
  private final MembersInjector<DealService> membersInjector;

  public DealService_Factory(MembersInjector<DealService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DealService get() {
    return MembersInjectors.injectMembers(membersInjector, new DealService());
  }

  public static Factory<DealService> create(MembersInjector<DealService> membersInjector) {
    return new DealService_Factory(membersInjector);
  }
}
