/*
 * Produces a new GameSource for the dependency graph each time one is requested.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GameSourceFactory implements Factory<GameSource> {
  /**
   * Runs over every instance before it is returned; GameSource has no fields, so it sets nothing.
   */
  private final MembersInjector<GameSource> membersInjector;

  public GameSourceFactory(MembersInjector<GameSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public GameSource get() {
    return MembersInjectors.injectMembers(membersInjector, new GameSource());
  }

  public static Factory<GameSource> create(MembersInjector<GameSource> membersInjector) {
    return new GameSourceFactory(membersInjector);
  }
}
