/*
 * Completes a PvListPresenter after construction by writing its executor, PvSource and
 * PvRepository from three providers held since construction. injectMembers sets all three in a
 * fixed order and rejects a null presenter, while each static helper sets a single field on its
 * own.
 */
package com.evnedor.android.library.video.ui.shortvideo.pvlist;

import com.evnedor.android.library.video.data.source.PvRepository;
import com.evnedor.android.library.video.data.source.PvSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PvListPresenterInjectorFactory implements MembersInjector<PvListPresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<PvSource> pvSourceProvider;

  private final Provider<PvRepository> pvRepositoryProvider;

  public PvListPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<PvSource> pvSourceProvider, Provider<PvRepository> pvRepositoryProvider) {
    this.asyncProvider = asyncProvider;
    this.pvSourceProvider = pvSourceProvider;
    this.pvRepositoryProvider = pvRepositoryProvider;
  }

  public static MembersInjector<PvListPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<PvSource> pvSourceProvider, Provider<PvRepository> pvRepositoryProvider) {
    return new PvListPresenterInjectorFactory(asyncProvider, pvSourceProvider, pvRepositoryProvider);
  }

  @Override
  public void injectMembers(PvListPresenter instance) {
    if (instance == null) {
      // Null is rejected before any provider is queried, so no dependency is created for a missing
      // target.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor comes first, then the two data fields; if a provider throws partway, the later
    // fields stay unset.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.pvSource = pvSourceProvider.get();
    instance.pvRepository = pvRepositoryProvider.get();
  }

  /**
   * Sets one field only, with no null check and no executor.
   */
  public static void injectPvSource(PvListPresenter instance, Provider<PvSource> pvSourceProvider) {
    instance.pvSource = pvSourceProvider.get();
  }

  /**
   * Like injectPvSource, this sets one field and does no null check.
   */
  public static void injectPvRepository(PvListPresenter instance, Provider<PvRepository> pvRepositoryProvider) {
    instance.pvRepository = pvRepositoryProvider.get();
  }
}
