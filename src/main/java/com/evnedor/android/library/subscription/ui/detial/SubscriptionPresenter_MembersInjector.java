/*
 * Fills the injected members of a SubscriptionPresenter that has already been constructed, using
 * two providers. The async executor is set through BasePresenterInjector, and the detail API
 * service is assigned straight to the package-visible detailTask field. create is the static
 * factory used instead of the constructor. injectMembers rejects a null instance with a
 * NullPointerException before it touches either provider.
 */
package com.evnedor.android.library.subscription.ui.detial;

import com.evnedor.android.library.subscription.data.api.DetailApiService;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionPresenter_MembersInjector implements MembersInjector<SubscriptionPresenter> {
  private final Provider<AsynExecutor> executorProvider;
  private final Provider<DetailApiService> detailTaskProvider;

  public SubscriptionPresenter_MembersInjector(Provider<AsynExecutor> executorProvider, Provider<DetailApiService> detailTaskProvider) {
    this.executorProvider = executorProvider;
    this.detailTaskProvider = detailTaskProvider;
  }

  public static MembersInjector<SubscriptionPresenter> create(Provider<AsynExecutor> executorProvider, Provider<DetailApiService> detailTaskProvider) {
    return new SubscriptionPresenter_MembersInjector(executorProvider, detailTaskProvider);
  }

  @Override
  public void injectMembers(SubscriptionPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectAsynExecutor(instance, executorProvider);
    // Provider.get is called on every injection, so each presenter receives whatever instance the
    // provider's scope yields.
    instance.detailTask = detailTaskProvider.get();
  }
}
