/*
 * Dagger factory for CollectApiService: every get() creates a new instance with the no-argument
 * constructor and runs the members injector on it before returning it, so no two callers receive
 * the same object.
 */
package com.evnedor.android.library.subscription.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CollectApiService_Factory implements Factory<CollectApiService> {
  private final MembersInjector<CollectApiService> membersInjector;

  public CollectApiService_Factory(MembersInjector<CollectApiService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CollectApiService get() {
    return MembersInjectors.injectMembers(membersInjector, new CollectApiService());
  }

  public static Factory<CollectApiService> create(MembersInjector<CollectApiService> membersInjector) {
    return new CollectApiService_Factory(membersInjector);
  }
}
