/*
 * Produces a new PvRepository, with members injected, for the dependency graph on every get()
 * call.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PvRepositoryFactory implements Factory<PvRepository> {
  private final MembersInjector<PvRepository> membersInjector;

  public PvRepositoryFactory(MembersInjector<PvRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PvRepository get() {
    // Builds, injects and returns the object; the factory keeps no reference, so each call yields
    // its own object.
    return MembersInjectors.injectMembers(membersInjector, new PvRepository());
  }

  public static Factory<PvRepository> create(MembersInjector<PvRepository> membersInjector) {
    return new PvRepositoryFactory(membersInjector);
  }
}
