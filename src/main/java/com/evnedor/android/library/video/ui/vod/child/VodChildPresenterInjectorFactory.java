/*
 * Fills a constructed VodChildPresenter: first the base executor through BasePresenterInjector,
 * then the three sources, each from its own provider at the moment of injection.
 * VodChildPresenterFactory calls injectMembers after construction. Three static helpers let a
 * caller set any one source alone, and none of them checks for null.
 */
package com.evnedor.android.library.video.ui.vod.child;

import com.evnedor.android.library.video.data.source.VodChildLocalSource;
import com.evnedor.android.library.video.data.source.VodChildRemoteSource;
import com.evnedor.android.library.video.data.source.VodChildSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodChildPresenterInjectorFactory implements MembersInjector<VodChildPresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  /**
   * Like the other providers, it is read once per injectMembers call, not when this injector is
   * built.
   */
  private final Provider<VodChildSource> vodChildSourceProvider;

  private final Provider<VodChildRemoteSource> vodChildRemoteSourceProvider;

  private final Provider<VodChildLocalSource> vodChildLocalSourceProvider;

  public VodChildPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<VodChildSource> vodChildSourceProvider, Provider<VodChildRemoteSource> vodChildRemoteSourceProvider, Provider<VodChildLocalSource> vodChildLocalSourceProvider) {
    this.asyncProvider = asyncProvider;
    this.vodChildSourceProvider = vodChildSourceProvider;
    this.vodChildRemoteSourceProvider = vodChildRemoteSourceProvider;
    this.vodChildLocalSourceProvider = vodChildLocalSourceProvider;
  }

  public static MembersInjector<VodChildPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<VodChildSource> vodChildSourceProvider, Provider<VodChildRemoteSource> vodChildRemoteSourceProvider, Provider<VodChildLocalSource> vodChildLocalSourceProvider) {
    return new VodChildPresenterInjectorFactory(asyncProvider, vodChildSourceProvider, vodChildRemoteSourceProvider, vodChildLocalSourceProvider);
  }

  @Override
  public void injectMembers(VodChildPresenter instance) {
    // A null presenter throws here, before any provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base executor goes in before the subclass fields, matching the other presenter
    // injectors.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    // Sources are assigned general, remote, then local; if a provider throws, the fields after it
    // remain null.
    instance.vodChildSource = vodChildSourceProvider.get();
    instance.vodChildRemoteSource = vodChildRemoteSourceProvider.get();
    instance.vodChildLocalSource = vodChildLocalSourceProvider.get();
  }

  /**
   * Sets only vodChildSource; a null instance throws on the field write.
   */
  public static void injectVodChildSource(VodChildPresenter instance, Provider<VodChildSource> vodChildSourceProvider) {
    instance.vodChildSource = vodChildSourceProvider.get();
  }

  /**
   * Sets only vodChildRemoteSource, with no guard.
   */
  public static void injectVodChildRemoteSource(VodChildPresenter instance, Provider<VodChildRemoteSource> vodChildRemoteSourceProvider) {
    instance.vodChildRemoteSource = vodChildRemoteSourceProvider.get();
  }

  /**
   * Sets only vodChildLocalSource, with no guard.
   */
  public static void injectVodChildLocalSource(VodChildPresenter instance, Provider<VodChildLocalSource> vodChildLocalSourceProvider) {
    instance.vodChildLocalSource = vodChildLocalSourceProvider.get();
  }
}
