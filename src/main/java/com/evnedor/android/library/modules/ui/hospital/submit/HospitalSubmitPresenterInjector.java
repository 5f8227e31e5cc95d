/*
 * Fills the presenter's injected fields. injectMembers rejects a null instance, sets the executor
 * through BasePresenterInjector, then assigns orderSource from its provider. The static
 * injectOrderSource sets only orderSource and skips the null check, so the caller must pass a
 * non-null instance and set the executor separately.
 */
package com.evnedor.android.library.modules.ui.hospital.submit;

import com.evnedor.android.library.modules.api.call.HospitalAddOrderCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HospitalSubmitPresenterInjector implements MembersInjector<HospitalSubmitPresenter> {
  private final Provider<AsynExecutor> executorProvider;
  private final Provider<HospitalAddOrderCall> orderSourceProvider;

  public HospitalSubmitPresenterInjector(
      Provider<AsynExecutor> executorProvider, Provider<HospitalAddOrderCall> orderSourceProvider) {
    this.executorProvider = executorProvider;
    this.orderSourceProvider = orderSourceProvider;
  }

  public static MembersInjector<HospitalSubmitPresenter> create(
      Provider<AsynExecutor> executorProvider, Provider<HospitalAddOrderCall> orderSourceProvider) {
    return new HospitalSubmitPresenterInjector(executorProvider, orderSourceProvider);
  }

  @Override
  public void injectMembers(HospitalSubmitPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is set through BasePresenterInjector's helper rather than assigned here.
    BasePresenterInjector.injectAsynExecutor(instance, executorProvider);
    // Gets the call object from the provider each time a presenter is injected.
    instance.orderSource = orderSourceProvider.get();
  }

  public static void injectOrderSource(HospitalSubmitPresenter instance, Provider<HospitalAddOrderCall> orderSourceProvider) {
    instance.orderSource = orderSourceProvider.get();
  }
}
