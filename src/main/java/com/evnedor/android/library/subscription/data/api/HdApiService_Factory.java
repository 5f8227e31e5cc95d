/*
 * Dagger factory for HdApiService: every get() creates a new instance with the no-argument
 * constructor and runs the members injector on it before returning it; create() wraps a given
 * injector.
 */
package com.evnedor.android.library.subscription.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HdApiService_Factory implements Factory<HdApiService> {
  private final MembersInjector<HdApiService> membersInjector;

  public HdApiService_Factory(MembersInjector<HdApiService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public HdApiService get() {
    return MembersInjectors.injectMembers(membersInjector, new HdApiService());
  }

  public static Factory<HdApiService> create(MembersInjector<HdApiService> membersInjector) {
    return new HdApiService_Factory(membersInjector);
  }
}
