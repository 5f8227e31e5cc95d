/*
 * Supplies PublishRemoteSource objects to the dependency graph, building a new one for every get()
 * call.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublishRemoteSourceFactory implements Factory<PublishRemoteSource> {
  /**
   * Runs over each new object before it is returned; PublishRemoteSource has no fields to fill.
   */
  private final MembersInjector<PublishRemoteSource> membersInjector;

  public PublishRemoteSourceFactory(MembersInjector<PublishRemoteSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PublishRemoteSource get() {
    return MembersInjectors.injectMembers(membersInjector, new PublishRemoteSource());
  }

  /**
   * Gives the same result as the constructor.
   */
  public static Factory<PublishRemoteSource> create(MembersInjector<PublishRemoteSource> membersInjector) {
    return new PublishRemoteSourceFactory(membersInjector);
  }
}
