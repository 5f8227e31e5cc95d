/*
 * Fills an existing DongTaiPresenter with its async executor, set through BasePresenterInjector,
 * and its list API service, assigned to the listService field. DongTaiPresenter_Factory calls this
 * right after construction. injectMembers throws a NullPointerException on a null instance before
 * it uses either provider.
 */
package com.evnedor.android.library.subscription.ui.detial.dongtai;

import com.evnedor.android.library.subscription.data.api.DongTaiApiService;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DongTaiPresenter_MembersInjector implements MembersInjector<DongTaiPresenter> {
  private final Provider<AsynExecutor> executorProvider;
  private final Provider<DongTaiApiService> listServiceProvider;

  public DongTaiPresenter_MembersInjector(Provider<AsynExecutor> executorProvider, Provider<DongTaiApiService> listServiceProvider) {
    this.executorProvider = executorProvider;
    this.listServiceProvider = listServiceProvider;
  }

  public static MembersInjector<DongTaiPresenter> create(Provider<AsynExecutor> executorProvider, Provider<DongTaiApiService> listServiceProvider) {
    return new DongTaiPresenter_MembersInjector(executorProvider, listServiceProvider);
  }

  @Override
  public void injectMembers(DongTaiPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both members must be set before fetchList runs, since fetchList passes listService to
    // execute.
    BasePresenterInjector.injectAsynExecutor(instance, executorProvider);
    instance.listService = listServiceProvider.get();
  }
}
