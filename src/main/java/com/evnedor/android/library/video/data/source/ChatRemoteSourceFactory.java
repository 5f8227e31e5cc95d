/*
 * Supplies ChatRemoteSource objects to the dependency graph, building a new one each time get() is
 * called.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatRemoteSourceFactory implements Factory<ChatRemoteSource> {
  private final MembersInjector<ChatRemoteSource> membersInjector;

  public ChatRemoteSourceFactory(MembersInjector<ChatRemoteSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ChatRemoteSource get() {
    // Nothing is cached: each call constructs a fresh source and runs membersInjector over it
    // before returning it.
    return MembersInjectors.injectMembers(membersInjector, new ChatRemoteSource());
  }

  public static Factory<ChatRemoteSource> create(MembersInjector<ChatRemoteSource> membersInjector) {
    return new ChatRemoteSourceFactory(membersInjector);
  }
}
