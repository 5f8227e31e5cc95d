/*
 * Hands out PoliticsProgressCall objects: each get() creates one with the plain constructor and
 * lets the stored members injector fill its injected members before returning it.
 */
package com.evnedor.android.library.modules.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PoliticsProgressCall_Factory implements Factory<PoliticsProgressCall> {
  private final MembersInjector<PoliticsProgressCall> membersInjector;

  public PoliticsProgressCall_Factory(MembersInjector<PoliticsProgressCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PoliticsProgressCall get() {
    // A fresh object per call; the factory itself holds only the injector.
    return MembersInjectors.injectMembers(membersInjector, new PoliticsProgressCall());
  }

  public static Factory<PoliticsProgressCall> create(MembersInjector<PoliticsProgressCall> membersInjector) {
    return new PoliticsProgressCall_Factory(membersInjector);
  }
}
