/*
 * Fills a NewsListPresenter's injected state. The base presenter's async executor goes through
 * BasePresenterInjector, then the like and unlike use cases are read from their providers. The
 * providers are kept and asked on every injection, so each presenter gets whatever instance its
 * provider hands out.
 */
package com.evnedor.android.library.baoliao.ui.list;

import com.evnedor.android.library.baoliao.api.usecase.AddZanUseCase;
import com.evnedor.android.library.baoliao.api.usecase.DeleteZanUseCase;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class NewsListPresenter_MembersInjector implements MembersInjector<NewsListPresenter> {
  private final Provider<AsynExecutor> asynExecutorProvider;
  private final Provider<AddZanUseCase> addZanUseCaseProvider;
  private final Provider<DeleteZanUseCase> deleteZanUseCaseProvider;

  public NewsListPresenter_MembersInjector(Provider<AsynExecutor> asynExecutorProvider, Provider<AddZanUseCase> addZanUseCaseProvider, Provider<DeleteZanUseCase> deleteZanUseCaseProvider) {
    this.asynExecutorProvider = asynExecutorProvider;
    this.addZanUseCaseProvider = addZanUseCaseProvider;
    this.deleteZanUseCaseProvider = deleteZanUseCaseProvider;
  }

  public static MembersInjector<NewsListPresenter> create(Provider<AsynExecutor> asynExecutorProvider, Provider<AddZanUseCase> addZanUseCaseProvider, Provider<DeleteZanUseCase> deleteZanUseCaseProvider) {
    return new NewsListPresenter_MembersInjector(asynExecutorProvider, addZanUseCaseProvider, deleteZanUseCaseProvider);
  }

  @Override
  public void injectMembers(NewsListPresenter instance) {
    // A null instance fails at once with a NullPointerException, before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor belongs to the base class and goes through BasePresenterInjector. The use-case
    // fields are protected and are set directly from within this package.
    BasePresenterInjector.injectAsynExecutor(instance, asynExecutorProvider);
    instance.addZanUseCase = addZanUseCaseProvider.get();
    instance.deleteZanUseCase = deleteZanUseCaseProvider.get();
  }
}
