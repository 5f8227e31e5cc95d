/*
 * Supplies WenZhengAcceptModel instances to Dagger: get() makes a new object with the no-argument
 * constructor and runs the members injector on it.
 */
package com.evnedor.android.library.wenzheng.api.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengAcceptModel_Factory implements Factory<WenZhengAcceptModel> {
  private final MembersInjector<WenZhengAcceptModel> membersInjector;

  public WenZhengAcceptModel_Factory(MembersInjector<WenZhengAcceptModel> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public WenZhengAcceptModel get() {
    // Each call yields a separate instance; this factory caches nothing.
    return MembersInjectors.injectMembers(membersInjector, new WenZhengAcceptModel());
  }

  public static Factory<WenZhengAcceptModel> create(MembersInjector<WenZhengAcceptModel> membersInjector) {
    return new WenZhengAcceptModel_Factory(membersInjector);
  }
}
