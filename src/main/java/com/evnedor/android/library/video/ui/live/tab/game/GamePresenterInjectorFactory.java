/*
 * Completes a GamePresenter after construction. The constructor and create only store the two
 * providers, and nothing is fetched from them until injectMembers runs. That method first hands
 * the executor provider to BasePresenterInjector, then sets gameSource with one get call.
 */
package com.evnedor.android.library.video.ui.live.tab.game;

import com.evnedor.android.library.video.data.source.GameSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GamePresenterInjectorFactory implements MembersInjector<GamePresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<GameSource> gameSourceProvider;

  public GamePresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<GameSource> gameSourceProvider) {
    this.asyncProvider = asyncProvider;
    this.gameSourceProvider = gameSourceProvider;
  }

  public static MembersInjector<GamePresenter> create(Provider<AsynExecutor> asyncProvider, Provider<GameSource> gameSourceProvider) {
    return new GamePresenterInjectorFactory(asyncProvider, gameSourceProvider);
  }

  @Override
  public void injectMembers(GamePresenter instance) {
    // A null presenter is refused before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.gameSource = gameSourceProvider.get();
  }

  /**
   * Sets only gameSource, with no null check, and leaves the executor untouched.
   */
  public static void injectGameSource(GamePresenter instance, Provider<GameSource> gameSourceProvider) {
    instance.gameSource = gameSourceProvider.get();
  }
}
