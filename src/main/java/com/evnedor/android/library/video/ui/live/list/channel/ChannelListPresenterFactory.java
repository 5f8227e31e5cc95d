/*
 * Supplies a new ChannelListPresenter on each get, passed through the members injector before it
 * is returned.
 */
package com.evnedor.android.library.video.ui.live.list.channel;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ChannelListPresenterFactory implements Factory<ChannelListPresenter> {
  private final MembersInjector<ChannelListPresenter> membersInjector;

  public ChannelListPresenterFactory(MembersInjector<ChannelListPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ChannelListPresenter get() {
    // The injector fills the fields after the empty constructor, so none are set until this call
    // returns.
    return MembersInjectors.injectMembers(membersInjector, new ChannelListPresenter());
  }

  public static Factory<ChannelListPresenter> create(MembersInjector<ChannelListPresenter> membersInjector) {
    return new ChannelListPresenterFactory(membersInjector);
  }
}
