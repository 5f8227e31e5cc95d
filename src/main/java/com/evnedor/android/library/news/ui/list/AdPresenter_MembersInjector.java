/*
 * Injects AdPresenter's inherited asynchronous executor, delegating the actual field assignment to
 * BasePresenterInjector along with the provider it holds.
 */
package com.evnedor.android.library.news.ui.list;

import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdPresenter_MembersInjector implements MembersInjector<AdPresenter> {
  private final Provider<AsynExecutor> asynExecutorProvider;

  public AdPresenter_MembersInjector(Provider<AsynExecutor> asynExecutorProvider) {
    this.asynExecutorProvider = asynExecutorProvider;
  }

  public static MembersInjector<AdPresenter> create(Provider<AsynExecutor> asynExecutorProvider) {
    return new AdPresenter_MembersInjector(asynExecutorProvider);
  }

  @Override
  public void injectMembers(AdPresenter instance) {
    // A null instance is rejected with a NullPointerException before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, so BasePresenterInjector decides when get() is called.
    BasePresenterInjector.injectAsynExecutor(instance, asynExecutorProvider);
  }
}
