/*
 * Completes a LiveDetailPagePresenter after construction. The constructor and create only store
 * the providers. injectMembers first hands the executor provider to BasePresenterInjector, then
 * sets collectRepository with one get call. The static injectCollectRepository writes just that
 * field.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail.detail;

import com.evnedor.android.library.subscription.data.source.CollectRepository;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveDetailPagePresenterInjectorFactory implements MembersInjector<LiveDetailPagePresenter> {
  private final Provider<AsynExecutor> asyncProvider;

  private final Provider<CollectRepository> collectRepositoryProvider;

  public LiveDetailPagePresenterInjectorFactory(Provider<AsynExecutor> asyncProvider, Provider<CollectRepository> collectRepositoryProvider) {
    this.asyncProvider = asyncProvider;
    this.collectRepositoryProvider = collectRepositoryProvider;
  }

  public static MembersInjector<LiveDetailPagePresenter> create(Provider<AsynExecutor> asyncProvider, Provider<CollectRepository> collectRepositoryProvider) {
    return new LiveDetailPagePresenterInjectorFactory(asyncProvider, collectRepositoryProvider);
  }

  @Override
  public void injectMembers(LiveDetailPagePresenter instance) {
    // A null presenter is refused before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.collectRepository = collectRepositoryProvider.get();
  }

  /**
   * Has no null check and leaves the async executor untouched.
   */
  public static void injectCollectRepository(LiveDetailPagePresenter instance, Provider<CollectRepository> collectRepositoryProvider) {
    instance.collectRepository = collectRepositoryProvider.get();
  }
}
