/*
 * Sets the presenter field of a LiveChannelListFragment from a ChannelListPresenter provider; it
 * shares the package so it can write that package-private field.
 */
package com.evnedor.android.library.video.ui.live.list.channel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChannelListFragmentInjectorFactory implements MembersInjector<LiveChannelListFragment> {
  private final Provider<ChannelListPresenter> presenterProvider;

  public ChannelListFragmentInjectorFactory(Provider<ChannelListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveChannelListFragment> create(Provider<ChannelListPresenter> presenterProvider) {
    return new ChannelListFragmentInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(LiveChannelListFragment instance) {
    // A null fragment fails at once.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whatever the provider gives, new or shared, becomes the fragment's presenter.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static variant for the one field, with no null check.
   */
  public static void injectPresenter(LiveChannelListFragment instance, Provider<ChannelListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
