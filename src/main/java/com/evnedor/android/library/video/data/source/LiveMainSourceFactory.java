/*
 * Produces a new LiveMainSource for the dependency graph on every get(), with members injected
 * first.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveMainSourceFactory implements Factory<LiveMainSource> {
  /**
   * Applied to each new object; LiveMainSource has no fields, so it has nothing to fill.
   */
  private final MembersInjector<LiveMainSource> membersInjector;

  public LiveMainSourceFactory(MembersInjector<LiveMainSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LiveMainSource get() {
    return MembersInjectors.injectMembers(membersInjector, new LiveMainSource());
  }

  public static Factory<LiveMainSource> create(MembersInjector<LiveMainSource> membersInjector) {
    return new LiveMainSourceFactory(membersInjector);
  }
}
