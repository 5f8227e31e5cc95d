/*
 * Supplies UrgeService instances to Dagger: get() builds a new object each call and runs the
 * members injector on it first.
 */
package com.evnedor.android.library.wenzheng.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UrgeService_Factory implements Factory<UrgeService> {
  private final MembersInjector<UrgeService> membersInjector;

  public UrgeService_Factory(MembersInjector<UrgeService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public UrgeService get() {
    // No caching here; each call yields a distinct instance.
    return MembersInjectors.injectMembers(membersInjector, new UrgeService());
  }

  public static Factory<UrgeService> create(MembersInjector<UrgeService> membersInjector) {
    return new UrgeService_Factory(membersInjector);
  }
}
