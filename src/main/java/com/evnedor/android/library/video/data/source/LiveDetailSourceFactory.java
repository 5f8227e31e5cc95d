/*
 * Supplies LiveDetailSource objects to the dependency graph, creating a new one each time get() is
 * called.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveDetailSourceFactory implements Factory<LiveDetailSource> {
  private final MembersInjector<LiveDetailSource> membersInjector;

  public LiveDetailSourceFactory(MembersInjector<LiveDetailSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LiveDetailSource get() {
    // The new object goes through membersInjector and is then returned; nothing is stored.
    return MembersInjectors.injectMembers(membersInjector, new LiveDetailSource());
  }

  /**
   * Gives the same result as the constructor, returned as a Factory.
   */
  public static Factory<LiveDetailSource> create(MembersInjector<LiveDetailSource> membersInjector) {
    return new LiveDetailSourceFactory(membersInjector);
  }
}
