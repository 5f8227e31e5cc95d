/*
 * Fills the injectable members of a WenZhengPresenterImpl after construction by handing the
 * instance and the AsynExecutor provider to BasePresenterInjector, which sets up what the base
 * presenter needs to run calls.
 */
package com.evnedor.android.library.wenzheng.ui;

import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WenZhengPresenterImpl_MembersInjector implements MembersInjector<WenZhengPresenterImpl> {
  private final Provider<AsynExecutor> asynExecutorProvider;

  public WenZhengPresenterImpl_MembersInjector(Provider<AsynExecutor> asynExecutorProvider) {
    this.asynExecutorProvider = asynExecutorProvider;
  }

  public static MembersInjector<WenZhengPresenterImpl> create(Provider<AsynExecutor> asynExecutorProvider) {
    return new WenZhengPresenterImpl_MembersInjector(asynExecutorProvider);
  }

  @Override
  public void injectMembers(WenZhengPresenterImpl instance) {
    // A null target fails at once with a NullPointerException instead of reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is passed on unresolved, so BasePresenterInjector decides when to call get() on
    // it.
    BasePresenterInjector.injectAsynExecutor(instance, asynExecutorProvider);
  }
}
