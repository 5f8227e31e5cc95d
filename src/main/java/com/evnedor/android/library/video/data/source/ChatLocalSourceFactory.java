/*
 * Builds ChatLocalSource objects for the dependency graph, a new one on every get() call.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatLocalSourceFactory implements Factory<ChatLocalSource> {
  /**
   * Applied to each new object before it is returned; ChatLocalSource has no fields for it to
   * fill.
   */
  private final MembersInjector<ChatLocalSource> membersInjector;

  public ChatLocalSourceFactory(MembersInjector<ChatLocalSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ChatLocalSource get() {
    return MembersInjectors.injectMembers(membersInjector, new ChatLocalSource());
  }

  public static Factory<ChatLocalSource> create(MembersInjector<ChatLocalSource> membersInjector) {
    return new ChatLocalSourceFactory(membersInjector);
  }
}
