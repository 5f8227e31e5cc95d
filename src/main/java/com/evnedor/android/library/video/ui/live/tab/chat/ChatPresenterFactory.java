/*
 * Supplies a new ChatPresenter on each get, passed through the members injector before it is
 * returned.
 */
package com.evnedor.android.library.video.ui.live.tab.chat;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChatPresenterFactory implements Factory<ChatPresenter> {
  private final MembersInjector<ChatPresenter> membersInjector;

  public ChatPresenterFactory(MembersInjector<ChatPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ChatPresenter get() {
    // Fields are filled after the empty constructor, so a presenter is complete only once this
    // call returns.
    return MembersInjectors.injectMembers(membersInjector, new ChatPresenter());
  }

  public static Factory<ChatPresenter> create(MembersInjector<ChatPresenter> membersInjector) {
    return new ChatPresenterFactory(membersInjector);
  }
}
