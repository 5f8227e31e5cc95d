/*
 * Dagger factory for CcollectApiService: each get() creates a separate instance through the
 * no-argument constructor and runs the members injector on it before returning. create() builds a
 * factory around the given injector.
 */
package com.evnedor.android.library.subscription.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CcollectApiService_Factory implements Factory<CcollectApiService> {
  private final MembersInjector<CcollectApiService> membersInjector;

  public CcollectApiService_Factory(MembersInjector<CcollectApiService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CcollectApiService get() {
    return MembersInjectors.injectMembers(membersInjector, new CcollectApiService());
  }

  public static Factory<CcollectApiService> create(MembersInjector<CcollectApiService> membersInjector) {
    return new CcollectApiService_Factory(membersInjector);
  }
}
