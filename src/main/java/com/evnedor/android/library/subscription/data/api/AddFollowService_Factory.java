/*
 * Dagger factory for AddFollowService: every get() call creates a new instance through the
 * no-argument constructor and runs the members injector on it before returning it, so instances
 * are never shared between calls.
 */
package com.evnedor.android.library.subscription.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AddFollowService_Factory implements Factory<AddFollowService> {
  private final MembersInjector<AddFollowService> membersInjector;

  public AddFollowService_Factory(MembersInjector<AddFollowService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public AddFollowService get() {
    return MembersInjectors.injectMembers(membersInjector, new AddFollowService());
  }

  public static Factory<AddFollowService> create(MembersInjector<AddFollowService> membersInjector) {
    return new AddFollowService_Factory(membersInjector);
  }
}
