/*
 * Builds a new ChatCache on every get(), runs the stored members injector over it, and returns it;
 * create is only a static shorthand for the constructor.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatCacheFactory implements Factory<ChatCache> {
  private final MembersInjector<ChatCache> membersInjector;

  public ChatCacheFactory(MembersInjector<ChatCache> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ChatCache get() {
    return MembersInjectors.injectMembers(membersInjector, new ChatCache());
  }

  public static Factory<ChatCache> create(MembersInjector<ChatCache> membersInjector) {
    return new ChatCacheFactory(membersInjector);
  }
}
