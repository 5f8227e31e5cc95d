/*
 * Supplies ZanService instances to Dagger: each get() creates a fresh object and applies the
 * members injector before returning it.
 */
package com.evnedor.android.library.wenzheng.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ZanService_Factory implements Factory<ZanService> {
  private final MembersInjector<ZanService> membersInjector;

  public ZanService_Factory(MembersInjector<ZanService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ZanService get() {
    // A new instance every time; nothing is held between calls.
    return MembersInjectors.injectMembers(membersInjector, new ZanService());
  }

  public static Factory<ZanService> create(MembersInjector<ZanService> membersInjector) {
    return new ZanService_Factory(membersInjector);
  }
}
