/*
 * Builds HudongSource objects for the dependency graph, one fresh object per request.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HudongSourceFactory implements Factory<HudongSource> {
  private final MembersInjector<HudongSource> membersInjector;

  public HudongSourceFactory(MembersInjector<HudongSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public HudongSource get() {
    // Constructs the object first, lets membersInjector act on it, then returns that same object.
    return MembersInjectors.injectMembers(membersInjector, new HudongSource());
  }

  /**
   * Wraps the constructor as a Factory.
   */
  public static Factory<HudongSource> create(MembersInjector<HudongSource> membersInjector) {
    return new HudongSourceFactory(membersInjector);
  }
}
