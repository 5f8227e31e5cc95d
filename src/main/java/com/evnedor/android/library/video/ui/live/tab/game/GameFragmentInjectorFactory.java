/*
 * Fills the presenter field of a LiveGameFragment with one GamePresenter from the stored provider.
 * It can do this through the MembersInjector that create returns, or through the static
 * injectPresenter, which has no null check.
 */
package com.evnedor.android.library.video.ui.live.tab.game;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameFragmentInjectorFactory implements MembersInjector<LiveGameFragment> {
  private final Provider<GamePresenter> presenterProvider;

  public GameFragmentInjectorFactory(Provider<GamePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveGameFragment> create(Provider<GamePresenter> presenterProvider) {
    return new GameFragmentInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(LiveGameFragment instance) {
    // A null fragment is refused with a clear message before the provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LiveGameFragment instance, Provider<GamePresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
