/*
 * Supplies ChatSource objects to the dependency graph, one new object per get() call.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatSourceFactory implements Factory<ChatSource> {
  private final MembersInjector<ChatSource> membersInjector;

  public ChatSourceFactory(MembersInjector<ChatSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ChatSource get() {
    // Builds the source, then passes it through membersInjector before handing it out.
    return MembersInjectors.injectMembers(membersInjector, new ChatSource());
  }

  /**
   * Gives the same result as the constructor.
   */
  public static Factory<ChatSource> create(MembersInjector<ChatSource> membersInjector) {
    return new ChatSourceFactory(membersInjector);
  }
}
