/*
 * Produces a new TvSource on each get() call, run through membersInjector first.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TvSourceFactory implements Factory<TvSource> {
  private final MembersInjector<TvSource> membersInjector;

  public TvSourceFactory(MembersInjector<TvSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public TvSource get() {
    // Two holders each get their own TvSource, since nothing is cached between calls.
    return MembersInjectors.injectMembers(membersInjector, new TvSource());
  }

  /**
   * Gives the same result as the constructor.
   */
  public static Factory<TvSource> create(MembersInjector<TvSource> membersInjector) {
    return new TvSourceFactory(membersInjector);
  }
}
