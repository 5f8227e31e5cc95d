/*
 * Dagger factory for DetailApiService: every get() makes a new instance with the no-argument
 * constructor, runs the members injector on it and returns it. create() just wraps the given
 * injector.
 */
package com.evnedor.android.library.subscription.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DetailApiService_Factory implements Factory<DetailApiService> {
  private final MembersInjector<DetailApiService> membersInjector;

  public DetailApiService_Factory(MembersInjector<DetailApiService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DetailApiService get() {
    return MembersInjectors.injectMembers(membersInjector, new DetailApiService());
  }

  public static Factory<DetailApiService> create(MembersInjector<DetailApiService> membersInjector) {
    return new DetailApiService_Factory(membersInjector);
  }
}
