/*
 * Completes a HuDongPresenter after construction by filling four dependencies from stored
 * providers. injectMembers sets the async executor through BasePresenterInjector first, then
 * hudongSource, hudongApi and liveInteractionCache in that order. Each of these comes from one get
 * call on its provider. The static inject methods set a single field each, without the null check.
 */
package com.evnedor.android.library.video.ui.live.tab.hudong;

import com.evnedor.android.library.video.data.source.HudongApi;
import com.evnedor.android.library.video.data.source.HudongSource;
import com.evnedor.android.library.video.data.source.LiveInteractionCache;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuDongPresenterInjectorFactory implements MembersInjector<HuDongPresenter> {
  /**
   * All four providers are only stored here and never called until a presenter is injected.
   */
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<HudongSource> hudongSourceProvider;

  private final Provider<HudongApi> hudongApiProvider;

  private final Provider<LiveInteractionCache> liveInteractionCacheProvider;

  public HuDongPresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<HudongSource> hudongSourceProvider, Provider<HudongApi> hudongApiProvider, Provider<LiveInteractionCache> liveInteractionCacheProvider) {
    this.asyncProvider = asyncProvider;
    this.hudongSourceProvider = hudongSourceProvider;
    this.hudongApiProvider = hudongApiProvider;
    this.liveInteractionCacheProvider = liveInteractionCacheProvider;
  }

  public static MembersInjector<HuDongPresenter> create(Provider<AsynExecutor> asyncProvider, Provider<HudongSource> hudongSourceProvider, Provider<HudongApi> hudongApiProvider, Provider<LiveInteractionCache> liveInteractionCacheProvider) {
    return new HuDongPresenterInjectorFactory(asyncProvider, hudongSourceProvider, hudongApiProvider, liveInteractionCacheProvider);
  }

  @Override
  public void injectMembers(HuDongPresenter instance) {
    // A null presenter is refused before any provider's get is called, so no dependency is created
    // for nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor provider goes to BasePresenterInjector. The three fields below are written
    // directly because they are package-private fields of HuDongPresenter in this package.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.hudongSource = hudongSourceProvider.get();
    instance.hudongApi = hudongApiProvider.get();
    instance.liveInteractionCache = liveInteractionCacheProvider.get();
  }

  /**
   * Each static setter below writes one field from one get call, leaving the other fields and the
   * executor untouched.
   */
  public static void injectHudongSource(HuDongPresenter instance, Provider<HudongSource> hudongSourceProvider) {
    instance.hudongSource = hudongSourceProvider.get();
  }

  public static void injectHudongApi(HuDongPresenter instance, Provider<HudongApi> hudongApiProvider) {
    instance.hudongApi = hudongApiProvider.get();
  }

  public static void injectLiveInteractionCache(HuDongPresenter instance, Provider<LiveInteractionCache> liveInteractionCacheProvider) {
    instance.liveInteractionCache = liveInteractionCacheProvider.get();
  }
}
