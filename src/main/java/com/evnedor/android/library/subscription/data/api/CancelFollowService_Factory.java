/*
 * Dagger factory for CancelFollowService: every get() makes a new instance with the no-argument
 * constructor, lets the members injector fill it, then returns it. create() simply wraps a
 * supplied injector in a new factory.
 */
package com.evnedor.android.library.subscription.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CancelFollowService_Factory implements Factory<CancelFollowService> {
  private final MembersInjector<CancelFollowService> membersInjector;

  public CancelFollowService_Factory(MembersInjector<CancelFollowService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public CancelFollowService get() {
    return MembersInjectors.injectMembers(membersInjector, new CancelFollowService());
  }

  public static Factory<CancelFollowService> create(MembersInjector<CancelFollowService> membersInjector) {
    return new CancelFollowService_Factory(membersInjector);
  }
}
