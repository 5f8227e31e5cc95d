/*
 * Fills a WenDaPresenter's injected state from two providers stored at construction: the executor
 * goes through BasePresenterInjector, and the data source is assigned straight to the
 * package-private field.
 */
package com.evnedor.android.library.subscription.ui.detial.wenda;

import com.evnedor.android.library.subscription.data.api.SubscriptionDataSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenDaPresenter_MembersInjector implements MembersInjector<WenDaPresenter> {
  private final Provider<AsynExecutor> executorProvider;
  private final Provider<SubscriptionDataSource> dataSourceProvider;

  public WenDaPresenter_MembersInjector(Provider<AsynExecutor> executorProvider, Provider<SubscriptionDataSource> dataSourceProvider) {
    this.executorProvider = executorProvider;
    this.dataSourceProvider = dataSourceProvider;
  }

  public static MembersInjector<WenDaPresenter> create(Provider<AsynExecutor> executorProvider, Provider<SubscriptionDataSource> dataSourceProvider) {
    return new WenDaPresenter_MembersInjector(executorProvider, dataSourceProvider);
  }

  @Override
  public void injectMembers(WenDaPresenter instance) {
    // Null is rejected before either provider runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is set first, then dataSource; if dataSourceProvider.get() throws, the executor
    // is already in place while dataSource keeps its previous value.
    BasePresenterInjector.injectAsynExecutor(instance, executorProvider);
    instance.dataSource = dataSourceProvider.get();
  }
}
