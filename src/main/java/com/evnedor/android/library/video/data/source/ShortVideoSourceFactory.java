/*
 * Builds ShortVideoSource objects for the dependency graph, a new one for every request.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShortVideoSourceFactory implements Factory<ShortVideoSource> {
  private final MembersInjector<ShortVideoSource> membersInjector;

  public ShortVideoSourceFactory(MembersInjector<ShortVideoSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ShortVideoSource get() {
    // Each call constructs a separate object, so no two holders share a ShortVideoSource from this
    // factory.
    return MembersInjectors.injectMembers(membersInjector, new ShortVideoSource());
  }

  /**
   * Exposes the constructor through the Factory type.
   */
  public static Factory<ShortVideoSource> create(MembersInjector<ShortVideoSource> membersInjector) {
    return new ShortVideoSourceFactory(membersInjector);
  }
}
