/*
 * Sets the presenter field of a LiveChatFragment from a ChatPresenter provider; it shares the
 * package so it can write that package-private field.
 */
package com.evnedor.android.library.video.ui.live.tab.chat;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragmentInjectorFactory implements MembersInjector<LiveChatFragment> {
  private final Provider<ChatPresenter> presenterProvider;

  public ChatFragmentInjectorFactory(Provider<ChatPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveChatFragment> create(Provider<ChatPresenter> presenterProvider) {
    return new ChatFragmentInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(LiveChatFragment instance) {
    // A null fragment fails at once.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant for the one field, with no null check.
   */
  public static void injectPresenter(LiveChatFragment instance, Provider<ChatPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
