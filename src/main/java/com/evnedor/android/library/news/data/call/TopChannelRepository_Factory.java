/*
 * Supplies TopChannelRepository to Dagger. get() constructs a new repository and runs the stored
 * members injector on it, so each call returns a separately built and injected instance rather
 * than a shared one.
 */
package com.evnedor.android.library.news.data.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TopChannelRepository_Factory implements Factory<TopChannelRepository> {
  private final MembersInjector<TopChannelRepository> membersInjector;

  public TopChannelRepository_Factory(MembersInjector<TopChannelRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public TopChannelRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new TopChannelRepository());
  }

  public static Factory<TopChannelRepository> create(MembersInjector<TopChannelRepository> membersInjector) {
    return new TopChannelRepository_Factory(membersInjector);
  }
}
