/*
 * Builds LiveDetailRepository objects for the dependency graph, a new one on every get() call.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveDetailRepositoryFactory implements Factory<LiveDetailRepository> {
  /**
   * Used on every new object; LiveDetailRepository has no fields, so there is nothing for it to
   * set.
   */
  private final MembersInjector<LiveDetailRepository> membersInjector;

  public LiveDetailRepositoryFactory(MembersInjector<LiveDetailRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LiveDetailRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new LiveDetailRepository());
  }

  public static Factory<LiveDetailRepository> create(MembersInjector<LiveDetailRepository> membersInjector) {
    return new LiveDetailRepositoryFactory(membersInjector);
  }
}
