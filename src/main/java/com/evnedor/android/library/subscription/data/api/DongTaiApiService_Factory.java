/*
 * Dagger factory for DongTaiApiService: each get() builds a new instance through the no-argument
 * constructor and hands it to the members injector before returning it. create() wraps the
 * supplied injector.
 */
package com.evnedor.android.library.subscription.data.api;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DongTaiApiService_Factory implements Factory<DongTaiApiService> {
  private final MembersInjector<DongTaiApiService> membersInjector;

  public DongTaiApiService_Factory(MembersInjector<DongTaiApiService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DongTaiApiService get() {
    return MembersInjectors.injectMembers(membersInjector, new DongTaiApiService());
  }

  public static Factory<DongTaiApiService> create(MembersInjector<DongTaiApiService> membersInjector) {
    return new DongTaiApiService_Factory(membersInjector);
  }
}
