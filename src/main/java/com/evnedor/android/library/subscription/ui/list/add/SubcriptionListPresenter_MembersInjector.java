/*
 * Sets a SubcriptionListPresenter's injected state from four providers stored at construction.
 * injectMembers checks for null, hands the executor provider to BasePresenterInjector, then reads
 * listService, cancelService and addService in that order, with one get() each.
 */
package com.evnedor.android.library.subscription.ui.list.add;

import com.evnedor.android.library.subscription.data.api.AddFollowService;
import com.evnedor.android.library.subscription.data.api.CancelFollowService;
import com.evnedor.android.library.subscription.data.api.ListAddApiService;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubcriptionListPresenter_MembersInjector implements MembersInjector<SubcriptionListPresenter> {
  private final Provider<AsynExecutor> executorProvider;
  private final Provider<ListAddApiService> listServiceProvider;
  private final Provider<CancelFollowService> cancelServiceProvider;
  private final Provider<AddFollowService> addServiceProvider;

  /**
   * Only stores the providers; none is called until injectMembers.
   */
  public SubcriptionListPresenter_MembersInjector(Provider<AsynExecutor> executorProvider, Provider<ListAddApiService> listServiceProvider, Provider<CancelFollowService> cancelServiceProvider, Provider<AddFollowService> addServiceProvider) {
    this.executorProvider = executorProvider;
    this.listServiceProvider = listServiceProvider;
    this.cancelServiceProvider = cancelServiceProvider;
    this.addServiceProvider = addServiceProvider;
  }

  public static MembersInjector<SubcriptionListPresenter> create(Provider<AsynExecutor> executorProvider, Provider<ListAddApiService> listServiceProvider, Provider<CancelFollowService> cancelServiceProvider, Provider<AddFollowService> addServiceProvider) {
    return new SubcriptionListPresenter_MembersInjector(executorProvider, listServiceProvider, cancelServiceProvider, addServiceProvider);
  }

  @Override
  public void injectMembers(SubcriptionListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor step runs before the service fields, so a failure there leaves all three
    // services as they were; a failure in cancelServiceProvider leaves listService new and
    // addService old.
    BasePresenterInjector.injectAsynExecutor(instance, executorProvider);
    instance.listService = listServiceProvider.get();
    instance.cancelService = cancelServiceProvider.get();
    instance.addService = addServiceProvider.get();
  }
}
