/*
 * Returns a new PoliticalListCall on every get, after running the supplied members injector on it;
 * DaggerWenZhengComponent gives a no-op injector.
 */
package com.evnedor.android.library.wenzheng.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PoliticalListCall_Factory implements Factory<PoliticalListCall> {
  private final MembersInjector<PoliticalListCall> membersInjector;

  public PoliticalListCall_Factory(MembersInjector<PoliticalListCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PoliticalListCall get() {
    return MembersInjectors.injectMembers(membersInjector, new PoliticalListCall());
  }

  public static Factory<PoliticalListCall> create(MembersInjector<PoliticalListCall> membersInjector) {
    return new PoliticalListCall_Factory(membersInjector);
  }
}
