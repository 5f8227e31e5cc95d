/*
 * Builds SubChannelRepository for Dagger. get() makes a new instance each time and passes it
 * through the stored members injector before returning it, so the subclass is injected the same
 * way its parent TopChannelRepository is.
 */
package com.evnedor.android.library.news.data.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SubChannelRepository_Factory implements Factory<SubChannelRepository> {
  private final MembersInjector<SubChannelRepository> membersInjector;

  public SubChannelRepository_Factory(MembersInjector<SubChannelRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SubChannelRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new SubChannelRepository());
  }

  public static Factory<SubChannelRepository> create(MembersInjector<SubChannelRepository> membersInjector) {
    return new SubChannelRepository_Factory(membersInjector);
  }
}
