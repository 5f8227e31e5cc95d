/*
 * Fills a SignUpListPresenter's dependencies: the asynchronous executor through
 * BasePresenterInjector and the CollectApiService field directly. injectMembers must run before
 * fetchList, because fetchList passes listService to execute.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import com.evnedor.android.library.subscription.data.api.CollectApiService;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpListPresenter_MembersInjector implements MembersInjector<SignUpListPresenter> {
private final Provider<AsynExecutor> executorProvider;
private final Provider<CollectApiService> listServiceProvider;

public SignUpListPresenter_MembersInjector(Provider<AsynExecutor> executorProvider, Provider<CollectApiService> listServiceProvider) {
  this.executorProvider = executorProvider;
  this.listServiceProvider = listServiceProvider;
}

public static MembersInjector<SignUpListPresenter> create(Provider<AsynExecutor> executorProvider, Provider<CollectApiService> listServiceProvider) {
  return new SignUpListPresenter_MembersInjector(executorProvider, listServiceProvider);
}

@Override
public void injectMembers(SignUpListPresenter instance) {
  // A null instance throws NullPointerException before either provider is asked for a value.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
  // The executor is handed to BasePresenterInjector first; the service field is then written
  // directly.
  BasePresenterInjector.injectAsynExecutor(instance, executorProvider);
  instance.listService = listServiceProvider.get();
}

/**
 * Sets only listService, leaving both the executor and the null check to injectMembers.
 */
public static void injectListService(SignUpListPresenter instance, Provider<CollectApiService> listServiceProvider) {
  instance.listService = listServiceProvider.get();
}
}
