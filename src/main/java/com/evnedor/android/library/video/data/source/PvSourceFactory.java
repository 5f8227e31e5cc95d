/*
 * Supplies a fresh PvSource, passed through membersInjector, each time get() is called.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PvSourceFactory implements Factory<PvSource> {
  /**
   * Set once at construction and used for every instance; PvSource has nothing for it to fill.
   */
  private final MembersInjector<PvSource> membersInjector;

  public PvSourceFactory(MembersInjector<PvSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PvSource get() {
    return MembersInjectors.injectMembers(membersInjector, new PvSource());
  }

  public static Factory<PvSource> create(MembersInjector<PvSource> membersInjector) {
    return new PvSourceFactory(membersInjector);
  }
}
