/*
 * Each get() returns a freshly constructed ChannelRepository after the stored members injector has
 * run on it; sharing one instance has to come from scoping outside this class.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChannelRepositoryFactory implements Factory<ChannelRepository> {
  private final MembersInjector<ChannelRepository> membersInjector;

  public ChannelRepositoryFactory(MembersInjector<ChannelRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ChannelRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new ChannelRepository());
  }

  public static Factory<ChannelRepository> create(MembersInjector<ChannelRepository> membersInjector) {
    return new ChannelRepositoryFactory(membersInjector);
  }
}
