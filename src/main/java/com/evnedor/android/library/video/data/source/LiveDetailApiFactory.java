/*
 * Supplies LiveDetailApi objects to the dependency graph, each built new and passed through
 * membersInjector.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LiveDetailApiFactory implements Factory<LiveDetailApi> {
  private final MembersInjector<LiveDetailApi> membersInjector;

  public LiveDetailApiFactory(MembersInjector<LiveDetailApi> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public LiveDetailApi get() {
    // Nothing is cached, so the returned object is always the one just constructed.
    return MembersInjectors.injectMembers(membersInjector, new LiveDetailApi());
  }

  /**
   * Exposes the constructor as a Factory.
   */
  public static Factory<LiveDetailApi> create(MembersInjector<LiveDetailApi> membersInjector) {
    return new LiveDetailApiFactory(membersInjector);
  }
}
