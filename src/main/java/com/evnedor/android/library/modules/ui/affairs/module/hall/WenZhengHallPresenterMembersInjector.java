/*
 * Fills a WenZhengHallPresenter's dependencies from four providers. The async executor is set
 * through BasePresenterInjector, and the three use-case calls are assigned directly to its
 * protected fields. injectMembers sets all four at once, while each static inject method sets a
 * single use-case field from the provider it is given.
 */
package com.evnedor.android.library.modules.ui.affairs.module.hall;

import com.evnedor.android.library.modules.data.call.GetPoliticsIndexCall;
import com.evnedor.android.library.modules.data.call.GetPoliticsInfoListCall;
import com.evnedor.android.library.modules.data.call.GetPoliticsInfoMoreCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengHallPresenterMembersInjector implements MembersInjector<WenZhengHallPresenter> {
  /**
   * Handed to BasePresenterInjector rather than assigned here, since the executor belongs to the
   * base presenter.
   */
  private final Provider<AsynExecutor> asyncExecutorProvider;
  
  private final Provider<GetPoliticsIndexCall> indexUseCaseProvider;
  
  private final Provider<GetPoliticsInfoListCall> infoUseCaseProvider;
  
  private final Provider<GetPoliticsInfoMoreCall> topUseCaseProvider;
  
  public WenZhengHallPresenterMembersInjector(Provider<AsynExecutor> asyncExecutorProvider, Provider<GetPoliticsIndexCall> indexUseCaseProvider, Provider<GetPoliticsInfoListCall> infoUseCaseProvider, Provider<GetPoliticsInfoMoreCall> topUseCaseProvider) {
    this.asyncExecutorProvider = asyncExecutorProvider;
    this.indexUseCaseProvider = indexUseCaseProvider;
    this.infoUseCaseProvider = infoUseCaseProvider;
    this.topUseCaseProvider = topUseCaseProvider;
  }
  
  public static MembersInjector<WenZhengHallPresenter> create(Provider<AsynExecutor> asyncExecutorProvider, Provider<GetPoliticsIndexCall> indexUseCaseProvider, Provider<GetPoliticsInfoListCall> infoUseCaseProvider, Provider<GetPoliticsInfoMoreCall> topUseCaseProvider) {
    return new WenZhengHallPresenterMembersInjector(asyncExecutorProvider, indexUseCaseProvider, infoUseCaseProvider, topUseCaseProvider);
  }
  
  public void injectMembers(WenZhengHallPresenter instance) {
    // A null instance fails with NullPointerException before any provider is asked for a value.
    if (instance == null)
      throw new NullPointerException("Cannot inject members into a null reference"); 
    // The base-class dependency goes in first, then each provider's get supplies one use case. get
    // is called on every injection, so whether instances are shared depends on the providers.
    BasePresenterInjector.injectAsynExecutor(instance, this.asyncExecutorProvider);
    instance.indexUseCase = this.indexUseCaseProvider.get();
    instance.infoUseCase = this.infoUseCaseProvider.get();
    instance.topUseCase = this.topUseCaseProvider.get();
  }
  
  /**
   * Sets only indexUseCase and leaves the executor and the other use cases as they are.
   */
  public static void injectIndexUseCase(WenZhengHallPresenter instance, Provider<GetPoliticsIndexCall> indexUseCaseProvider) {
    instance.indexUseCase = indexUseCaseProvider.get();
  }
  
  /**
   * Sets only infoUseCase, the call behind loadInfoList.
   */
  public static void injectInfoUseCase(WenZhengHallPresenter instance, Provider<GetPoliticsInfoListCall> infoUseCaseProvider) {
    instance.infoUseCase = infoUseCaseProvider.get();
  }
  
  /**
   * Sets only topUseCase, the call that loadMore runs with its top and dtop params.
   */
  public static void injectTopUseCase(WenZhengHallPresenter instance, Provider<GetPoliticsInfoMoreCall> topUseCaseProvider) {
    instance.topUseCase = topUseCaseProvider.get();
  }
}
