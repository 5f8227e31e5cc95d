/*
 * Completes a VodListPresenter with the base executor and its VodListSource, each drawn from a
 * provider at injection time. VodListPresenterFactory calls it after construction, before the
 * presenter reaches VodListFragment.
 */
package com.evnedor.android.library.video.ui.vod;

import com.evnedor.android.library.video.data.source.VodListSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VodListPresenterInjectorFactory implements MembersInjector<VodListPresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<VodListSource> vodListSourceProvider;

  public VodListPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<VodListSource> vodListSourceProvider) {
    this.asyncProvider = asyncProvider;
    this.vodListSourceProvider = vodListSourceProvider;
  }

  public static MembersInjector<VodListPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<VodListSource> vodListSourceProvider) {
    return new VodListPresenterInjectorFactory(asyncProvider, vodListSourceProvider);
  }

  @Override
  public void injectMembers(VodListPresenter instance) {
    // Rejects null before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Executor first, then vodListSource; the presenter's execute calls need both.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.vodListSource = vodListSourceProvider.get();
  }

  /**
   * Sets only vodListSource, with no null check.
   */
  public static void injectVodListSource(VodListPresenter instance, Provider<VodListSource> vodListSourceProvider) {
    instance.vodListSource = vodListSourceProvider.get();
  }
}
