/*
 * Fills a ModulesMainPresenter's dependencies from two providers. injectMembers throws a
 * NullPointerException for a null instance. It then lets BasePresenterInjector install the async
 * executor and sets modulesSource, reading both providers on every call. The static
 * injectModulesSource sets only the modules call and has no null check.
 */
package com.evnedor.android.library.modules.ui.main;

import com.evnedor.android.library.modules.api.call.ModulesListCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModulesMainPresenterMembersInjector
    implements MembersInjector<ModulesMainPresenter> {
  private final Provider<AsynExecutor> asyncProvider;
  private final Provider<ModulesListCall> modulesSourceProvider;

  public ModulesMainPresenterMembersInjector(
      Provider<AsynExecutor> asyncProvider,
      Provider<ModulesListCall> modulesSourceProvider) {
    this.asyncProvider = asyncProvider;
    this.modulesSourceProvider = modulesSourceProvider;
  }

  public static MembersInjector<ModulesMainPresenter> create(
      Provider<AsynExecutor> asyncProvider,
      Provider<ModulesListCall> modulesSourceProvider) {
    return new ModulesMainPresenterMembersInjector(asyncProvider, modulesSourceProvider);
  }

  @Override
  public void injectMembers(ModulesMainPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is installed through BasePresenterInjector, while the modules call is written
    // straight to the presenter's field below.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    instance.modulesSource = modulesSourceProvider.get();
  }

  public static void injectModulesSource(
      ModulesMainPresenter instance, Provider<ModulesListCall> modulesSourceProvider) {
    // No null check here: a null instance fails with a NullPointerException on the field write.
    instance.modulesSource = modulesSourceProvider.get();
  }
}
