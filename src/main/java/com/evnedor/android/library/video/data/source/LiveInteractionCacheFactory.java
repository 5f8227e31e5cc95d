/*
 * Supplies LiveInteractionCache objects to the dependency graph, a new one on every get() call.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveInteractionCacheFactory implements Factory<LiveInteractionCache> {
  private final MembersInjector<LiveInteractionCache> membersInjector;

  public LiveInteractionCacheFactory(MembersInjector<LiveInteractionCache> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LiveInteractionCache get() {
    // Each call builds a fresh object, so two holders never share one instance through this
    // factory.
    return MembersInjectors.injectMembers(membersInjector, new LiveInteractionCache());
  }

  /**
   * Wraps the constructor as a Factory.
   */
  public static Factory<LiveInteractionCache> create(MembersInjector<LiveInteractionCache> membersInjector) {
    return new LiveInteractionCacheFactory(membersInjector);
  }
}
