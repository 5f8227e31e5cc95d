/*
 * Gives the dependency graph a new ChatRepository on every get(), with its members injected first.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatRepositoryFactory implements Factory<ChatRepository> {
  /**
   * Injector for ChatRepository; the class declares no fields, so there is nothing for it to fill.
   */
  private final MembersInjector<ChatRepository> membersInjector;

  public ChatRepositoryFactory(MembersInjector<ChatRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ChatRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new ChatRepository());
  }

  /**
   * Gives the same result as the constructor, typed as Factory.
   */
  public static Factory<ChatRepository> create(MembersInjector<ChatRepository> membersInjector) {
    return new ChatRepositoryFactory(membersInjector);
  }
}
