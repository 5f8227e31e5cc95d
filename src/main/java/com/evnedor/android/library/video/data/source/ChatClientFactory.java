/*
 * Returns a new ChatClient from each get(), after the members injector given at construction has
 * processed it; create just wraps the constructor.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatClientFactory implements Factory<ChatClient> {
  private final MembersInjector<ChatClient> membersInjector;

  public ChatClientFactory(MembersInjector<ChatClient> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ChatClient get() {
    return MembersInjectors.injectMembers(membersInjector, new ChatClient());
  }

  public static Factory<ChatClient> create(MembersInjector<ChatClient> membersInjector) {
    return new ChatClientFactory(membersInjector);
  }
}
