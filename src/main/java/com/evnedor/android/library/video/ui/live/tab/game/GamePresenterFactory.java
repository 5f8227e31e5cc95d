/*
 * Builds a new GamePresenter on every get call and runs it through the given members injector
 * before returning it. Each caller therefore gets a presenter whose injected fields are already
 * set.
 */
package com.evnedor.android.library.video.ui.live.tab.game;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GamePresenterFactory implements Factory<GamePresenter> {
  private final MembersInjector<GamePresenter> membersInjector;

  public GamePresenterFactory(MembersInjector<GamePresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public GamePresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new GamePresenter());
  }

  public static Factory<GamePresenter> create(MembersInjector<GamePresenter> membersInjector) {
    return new GamePresenterFactory(membersInjector);
  }
}
