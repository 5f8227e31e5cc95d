/*
 * Makes a new GuanZhuService on each get and runs the members injector on it. Nothing is cached,
 * so caching depends on the caller.
 */
package com.evnedor.android.library.wenzheng.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GuanZhuService_Factory implements Factory<GuanZhuService> {
  private final MembersInjector<GuanZhuService> membersInjector;

  public GuanZhuService_Factory(MembersInjector<GuanZhuService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public GuanZhuService get() {
    return MembersInjectors.injectMembers(membersInjector, new GuanZhuService());
  }

  public static Factory<GuanZhuService> create(MembersInjector<GuanZhuService> membersInjector) {
    return new GuanZhuService_Factory(membersInjector);
  }
}
