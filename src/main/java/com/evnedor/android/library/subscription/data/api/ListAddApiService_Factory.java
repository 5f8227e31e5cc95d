/*
 * Dagger factory for ListAddApiService: each get() creates a new instance through the no-argument
 * constructor and runs the members injector on it before returning it; create() wraps the given
 * injector in a factory.
 */
package com.evnedor.android.library.subscription.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ListAddApiService_Factory implements Factory<ListAddApiService> {
  private final MembersInjector<ListAddApiService> membersInjector;

  public ListAddApiService_Factory(MembersInjector<ListAddApiService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ListAddApiService get() {
    return MembersInjectors.injectMembers(membersInjector, new ListAddApiService());
  }

  public static Factory<ListAddApiService> create(MembersInjector<ListAddApiService> membersInjector) {
    return new ListAddApiService_Factory(membersInjector);
  }
}
