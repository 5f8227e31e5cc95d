/*
 * A Dagger members injector for the presenter. It sets the async executor through the base
 * presenter's injection helper, then assigns the list and accept models from their providers. Each
 * call to injectMembers pulls new values from all three providers. A null instance throws a
 * NullPointerException before any field is written.
 */
package com.evnedor.android.library.wenzheng.ui.manage;

import com.evnedor.android.library.wenzheng.api.model.WenZhengAcceptModel;
import com.evnedor.android.library.wenzheng.api.model.WenZhengDealListModel;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ManagerWenZhengPresenter_MembersInjector
    implements MembersInjector<ManagerWenZhengPresenter> {
  private final Provider<AsynExecutor> executorProvider;

  private final Provider<WenZhengDealListModel> listModelProvider;

  private final Provider<WenZhengAcceptModel> acceptModelProvider;

  public ManagerWenZhengPresenter_MembersInjector(
      Provider<AsynExecutor> executorProvider,
      Provider<WenZhengDealListModel> listModelProvider,
      Provider<WenZhengAcceptModel> acceptModelProvider) {
    this.executorProvider = executorProvider;
    this.listModelProvider = listModelProvider;
    this.acceptModelProvider = acceptModelProvider;
  }

  public static MembersInjector<ManagerWenZhengPresenter> create(
      Provider<AsynExecutor> executorProvider,
      Provider<WenZhengDealListModel> listModelProvider,
      Provider<WenZhengAcceptModel> acceptModelProvider) {
    return new ManagerWenZhengPresenter_MembersInjector(
        executorProvider, listModelProvider, acceptModelProvider);
  }

  @Override
  public void injectMembers(ManagerWenZhengPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is passed to BasePresenterInjector together with its provider, not assigned
    // directly, so setting it is left to that helper. It runs before the model fields are filled.
    BasePresenterInjector.injectAsynExecutor(instance, executorProvider);
    // Both models are needed by execute in loadDealList and acceptDeal, so they must be set before
    // either method is called.
    instance.listModel = listModelProvider.get();
    instance.acceptModel = acceptModelProvider.get();
  }

}
