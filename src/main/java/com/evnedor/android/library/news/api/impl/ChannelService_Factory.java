package com.evnedor.android.library.news.api.impl;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChannelService_Factory implements Factory<ChannelService> {
  private final MembersInjector<ChannelService> membersInjector;

  public ChannelService_Factory(MembersInjector<ChannelService> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ChannelService get() {
    return MembersInjectors.injectMembers(membersInjector, new ChannelService());
  }

  public static Factory<ChannelService> create(MembersInjector<ChannelService> membersInjector) {
    return new ChannelService_Factory(membersInjector);
  }
}
