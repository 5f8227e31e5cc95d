/*
 * Dagger Factory creating VodChildSource by construction plus member injection.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VodChildSourceFactory implements Factory<VodChildSource> {
  private final MembersInjector<VodChildSource> membersInjector;

  public VodChildSourceFactory(MembersInjector<VodChildSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VodChildSource get() {
    // Nothing is cached: each get() returns a newly constructed object after the stored injector
    // has run on it.
    return MembersInjectors.injectMembers(membersInjector, new VodChildSource());
  }

  /**
   * Static shorthand for the constructor.
   */
  public static Factory<VodChildSource> create(MembersInjector<VodChildSource> membersInjector) {
    return new VodChildSourceFactory(membersInjector);
  }
}
