/*
 * Fills a SignUpSuccessPresenter's four dependencies: the async executor through
 * BasePresenterInjector, and the pay, unfollow and follow services by direct field writes. Each
 * provider is asked once per injectMembers call, and all fields must be set before pay, cancel or
 * addFollow runs, since each passes one of these services to submit or execute.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import com.evnedor.android.library.subscription.data.api.AddFollowService;
import com.evnedor.android.library.subscription.data.api.CancelFollowService;
import com.evnedor.android.library.subscription.data.api.HudongSignUpApiService;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpSuccessPresenter_MembersInjector implements MembersInjector<SignUpSuccessPresenter> {
/**
 * One provider per dependency; they are kept here and read only when injection runs.
 */
private final Provider<AsynExecutor> executorProvider;
private final Provider<HudongSignUpApiService> payServiceProvider;
private final Provider<CancelFollowService> cancelServiceProvider;
private final Provider<AddFollowService> addServiceProvider;

public SignUpSuccessPresenter_MembersInjector(Provider<AsynExecutor> executorProvider, Provider<HudongSignUpApiService> payServiceProvider, Provider<CancelFollowService> cancelServiceProvider, Provider<AddFollowService> addServiceProvider) {
  this.executorProvider = executorProvider;
  this.payServiceProvider = payServiceProvider;
  this.cancelServiceProvider = cancelServiceProvider;
  this.addServiceProvider = addServiceProvider;
}

public static MembersInjector<SignUpSuccessPresenter> create(Provider<AsynExecutor> executorProvider, Provider<HudongSignUpApiService> payServiceProvider, Provider<CancelFollowService> cancelServiceProvider, Provider<AddFollowService> addServiceProvider) {
  return new SignUpSuccessPresenter_MembersInjector(executorProvider, payServiceProvider, cancelServiceProvider, addServiceProvider);
}

@Override
public void injectMembers(SignUpSuccessPresenter instance) {
  // A null instance is rejected before any provider is called, so no dependency is created for it.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  // The base-class executor comes first, then the three service fields in declaration order.
  BasePresenterInjector.injectAsynExecutor(instance, executorProvider);
  instance.payService = payServiceProvider.get();
  instance.cancelService = cancelServiceProvider.get();
  instance.addService = addServiceProvider.get();
}

/**
 * These static setters each fill a single service and skip both the null check and the executor,
 * so a caller using them alone must set the rest itself.
 */
public static void injectPayService(SignUpSuccessPresenter instance, Provider<HudongSignUpApiService> payServiceProvider) {
  instance.payService = payServiceProvider.get();
}

public static void injectCancelService(SignUpSuccessPresenter instance, Provider<CancelFollowService> cancelServiceProvider) {
  instance.cancelService = cancelServiceProvider.get();
}

public static void injectAddService(SignUpSuccessPresenter instance, Provider<AddFollowService> addServiceProvider) {
  instance.addService = addServiceProvider.get();
}
}
