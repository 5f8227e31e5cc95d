/*
 * Fills a TvPresenter's dependencies: the AsynExecutor through BasePresenterInjector and the
 * TvSource field directly, both drawn from providers fixed at construction. injectMembers checks
 * for null and then sets both in that order, while injectTvSource sets only the source.
 */
package com.evnedor.android.library.video.ui.tv.dianbo;

import com.evnedor.android.library.video.data.source.TvSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TvPresenterInjectorFactory implements MembersInjector<TvPresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<TvSource> tvSourceProvider;

  public TvPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<TvSource> tvSourceProvider) {
    this.asyncProvider = asyncProvider;
    this.tvSourceProvider = tvSourceProvider;
  }

  public static MembersInjector<TvPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<TvSource> tvSourceProvider) {
    return new TvPresenterInjectorFactory(asyncProvider, tvSourceProvider);
  }

  @Override
  public void injectMembers(TvPresenter instance) {
    // Fails before touching any provider when the presenter is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.tvSource = tvSourceProvider.get();
  }

  /**
   * Skips both the null check and the executor.
   */
  public static void injectTvSource(TvPresenter instance, Provider<TvSource> tvSourceProvider) {
    instance.tvSource = tvSourceProvider.get();
  }
}
