/*
 * Fills a SmallVideoPresenter's dependencies from three providers held since construction: the
 * asynchronous executor through BasePresenterInjector, then the all-videos and per-unit list APIs
 * written straight into its fields. SmallVideoPresenterFactory takes an injector of this type and
 * applies it to each presenter it constructs. The static methods set one API field each without
 * the null check that injectMembers performs.
 */
package com.evnedor.android.library.smallvideo.ui.list;

import com.evnedor.android.library.smallvideo.api.call.SmallVideoListApi;
import com.evnedor.android.library.smallvideo.api.call.UnitSmallVideoListApi;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallVideoPresenterMembersInjector implements MembersInjector<SmallVideoPresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<SmallVideoListApi> topVideoApiProvider;

  private final Provider<UnitSmallVideoListApi> unitVideoApiProvider;

  public SmallVideoPresenterMembersInjector(Provider<AsynExecutor> asyncProvider, Provider<SmallVideoListApi> topVideoApiProvider, Provider<UnitSmallVideoListApi> unitVideoApiProvider) {
    this.asyncProvider = asyncProvider;
    this.topVideoApiProvider = topVideoApiProvider;
    this.unitVideoApiProvider = unitVideoApiProvider;
  }

  public static MembersInjector<SmallVideoPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<SmallVideoListApi> topVideoApiProvider, Provider<UnitSmallVideoListApi> unitVideoApiProvider) {
    return new SmallVideoPresenterMembersInjector(asyncProvider, topVideoApiProvider, unitVideoApiProvider);
  }

  @Override
  public void injectMembers(SmallVideoPresenter instance) {
    // A null presenter is rejected before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor goes in through the base helper, which receives the provider rather than a
    // value, and it is set before either list API.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    // topVideoApi serves loadAllVideos and unitVideoApi serves loadVideosByUnit, so a presenter
    // injected without either one cannot run that load.
    instance.topVideoApi = topVideoApiProvider.get();
    instance.unitVideoApi = unitVideoApiProvider.get();
  }

  /**
   * Each static setter calls get() on its provider once per invocation.
   */
  public static void injectTopVideoApi(SmallVideoPresenter instance,
      Provider<SmallVideoListApi> topVideoApiProvider) {
    instance.topVideoApi = topVideoApiProvider.get();
  }

  public static void injectUnitVideoApi(SmallVideoPresenter instance,
      Provider<UnitSmallVideoListApi> unitVideoApiProvider) {
    instance.unitVideoApi = unitVideoApiProvider.get();
  }
}
