/*
 * Sets NewsListPresenter's inherited asynchronous executor by handing the presenter and the
 * executor provider to BasePresenterInjector.
 */
package com.evnedor.android.library.news.ui.list;

import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsListPresenter_MembersInjector implements MembersInjector<NewsListPresenter> {
  private final Provider<AsynExecutor> asynExecutorProvider;

  public NewsListPresenter_MembersInjector(Provider<AsynExecutor> asynExecutorProvider) {
    this.asynExecutorProvider = asynExecutorProvider;
  }

  public static MembersInjector<NewsListPresenter> create(Provider<AsynExecutor> asynExecutorProvider) {
    return new NewsListPresenter_MembersInjector(asynExecutorProvider);
  }

  @Override
  public void injectMembers(NewsListPresenter instance) {
    // A null presenter raises a NullPointerException before BasePresenterInjector is reached.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider, not a resolved executor, is handed over, so BasePresenterInjector decides when
    // to call get().
    BasePresenterInjector.injectAsynExecutor(instance, asynExecutorProvider);
  }
}
