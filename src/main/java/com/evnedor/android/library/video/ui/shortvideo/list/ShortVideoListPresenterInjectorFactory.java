/*
 * Sets the dependencies of a ShortVideoListPresenter after construction: first the AsynExecutor
 * through BasePresenterInjector, then the ShortVideoSource directly into its field. Both providers
 * are kept from construction and queried on every injectMembers call, so each presenter gets
 * whatever the providers return at that moment.
 */
package com.evnedor.android.library.video.ui.shortvideo.list;

import com.evnedor.android.library.video.data.source.ShortVideoSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoListPresenterInjectorFactory implements MembersInjector<ShortVideoListPresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<ShortVideoSource> shortVideoSourceProvider;

  public ShortVideoListPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<ShortVideoSource> shortVideoSourceProvider) {
    this.asyncProvider = asyncProvider;
    this.shortVideoSourceProvider = shortVideoSourceProvider;
  }

  public static MembersInjector<ShortVideoListPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<ShortVideoSource> shortVideoSourceProvider) {
    return new ShortVideoListPresenterInjectorFactory(asyncProvider, shortVideoSourceProvider);
  }

  @Override
  public void injectMembers(ShortVideoListPresenter instance) {
    // A null presenter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is delegated to BasePresenterInjector, which is handed the provider itself
    // rather than a value.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.shortVideoSource = shortVideoSourceProvider.get();
  }

  /**
   * Sets only the source, leaving the executor untouched and skipping the null check.
   */
  public static void injectShortVideoSource(ShortVideoListPresenter instance, Provider<ShortVideoSource> shortVideoSourceProvider) {
    instance.shortVideoSource = shortVideoSourceProvider.get();
  }
}
