/*
 * Supplies ChannelLocalSource objects: get() runs the empty constructor and passes the new object
 * through the stored members injector before returning it, so every call yields a new instance.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChannelLocalSourceFactory implements Factory<ChannelLocalSource> {
  private final MembersInjector<ChannelLocalSource> membersInjector;

  public ChannelLocalSourceFactory(MembersInjector<ChannelLocalSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ChannelLocalSource get() {
    return MembersInjectors.injectMembers(membersInjector, new ChannelLocalSource());
  }

  public static Factory<ChannelLocalSource> create(MembersInjector<ChannelLocalSource> membersInjector) {
    return new ChannelLocalSourceFactory(membersInjector);
  }
}
