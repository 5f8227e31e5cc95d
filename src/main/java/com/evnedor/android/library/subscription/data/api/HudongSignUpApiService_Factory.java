/*
 * Dagger factory for HudongSignUpApiService: every get() constructs a new instance with the
 * no-argument constructor and applies the members injector to it before returning it, so instances
 * are never reused. create() wraps a supplied injector.
 */
package com.evnedor.android.library.subscription.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HudongSignUpApiService_Factory implements Factory<HudongSignUpApiService> {
  private final MembersInjector<HudongSignUpApiService> membersInjector;

  public HudongSignUpApiService_Factory(MembersInjector<HudongSignUpApiService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public HudongSignUpApiService get() {
    return MembersInjectors.injectMembers(membersInjector, new HudongSignUpApiService());
  }

  public static Factory<HudongSignUpApiService> create(MembersInjector<HudongSignUpApiService> membersInjector) {
    return new HudongSignUpApiService_Factory(membersInjector);
  }
}
