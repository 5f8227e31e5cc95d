/*
 * Dagger factory for SignUpApiService: every get() makes a fresh instance with the no-argument
 * constructor, passes it through the members injector and returns it. create() simply wraps the
 * injector it receives.
 */
package com.evnedor.android.library.subscription.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignUpApiService_Factory implements Factory<SignUpApiService> {
  private final MembersInjector<SignUpApiService> membersInjector;

  public SignUpApiService_Factory(MembersInjector<SignUpApiService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SignUpApiService get() {
    return MembersInjectors.injectMembers(membersInjector, new SignUpApiService());
  }

  public static Factory<SignUpApiService> create(MembersInjector<SignUpApiService> membersInjector) {
    return new SignUpApiService_Factory(membersInjector);
  }
}
