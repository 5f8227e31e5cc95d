/*
 * Fills the injected fields of a WenZhengIndexPresenter that already exists. The only dependency
 * handled here is the AsynExecutor provider, which is passed to BasePresenterInjector to be
 * assigned on the base presenter.
 */
package com.evnedor.android.library.wenzheng.ui.index;

import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WenZhengIndexPresenter_MembersInjector implements MembersInjector<WenZhengIndexPresenter> {
  private final Provider<AsynExecutor> asynExecutorProvider;

  public WenZhengIndexPresenter_MembersInjector(Provider<AsynExecutor> asynExecutorProvider) {
    this.asynExecutorProvider = asynExecutorProvider;
  }

  public static MembersInjector<WenZhengIndexPresenter> create(Provider<AsynExecutor> asynExecutorProvider) {
    return new WenZhengIndexPresenter_MembersInjector(asynExecutorProvider);
  }

  @Override
  public void injectMembers(WenZhengIndexPresenter instance) {
    // Null is rejected with an explicit NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed on, not a resolved AsynExecutor, so BasePresenterInjector
    // decides when to resolve it.
    BasePresenterInjector.injectAsynExecutor(instance, asynExecutorProvider);
  }
}
