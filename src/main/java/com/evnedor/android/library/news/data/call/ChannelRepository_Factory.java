/*
 * Gives Dagger a way to build ChannelRepository. Every get() call constructs a new repository and
 * passes it through the stored members injector, so callers of get() never share an instance
 * through this factory.
 */
package com.evnedor.android.library.news.data.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChannelRepository_Factory implements Factory<ChannelRepository> {
  private final MembersInjector<ChannelRepository> membersInjector;

  public ChannelRepository_Factory(MembersInjector<ChannelRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ChannelRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new ChannelRepository());
  }

  public static Factory<ChannelRepository> create(MembersInjector<ChannelRepository> membersInjector) {
    return new ChannelRepository_Factory(membersInjector);
  }
}
