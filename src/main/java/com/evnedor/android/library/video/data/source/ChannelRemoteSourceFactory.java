/*
 * Creates ChannelRemoteSource objects for injection: each get() builds a new one with the empty
 * constructor and runs the stored members injector on it, so whatever that injector sets is in
 * place before call is used.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChannelRemoteSourceFactory implements Factory<ChannelRemoteSource> {
  private final MembersInjector<ChannelRemoteSource> membersInjector;

  public ChannelRemoteSourceFactory(MembersInjector<ChannelRemoteSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ChannelRemoteSource get() {
    return MembersInjectors.injectMembers(membersInjector, new ChannelRemoteSource());
  }

  public static Factory<ChannelRemoteSource> create(MembersInjector<ChannelRemoteSource> membersInjector) {
    return new ChannelRemoteSourceFactory(membersInjector);
  }
}
