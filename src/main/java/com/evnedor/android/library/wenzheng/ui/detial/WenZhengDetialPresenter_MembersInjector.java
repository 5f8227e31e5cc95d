/*
 * Fills the injectable members of a WenZhengDetialPresenter by passing the instance and the
 * AsynExecutor provider to BasePresenterInjector; the factory calls this right after construction.
 */
package com.evnedor.android.library.wenzheng.ui.detial;

import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WenZhengDetialPresenter_MembersInjector implements MembersInjector<WenZhengDetialPresenter> {
  private final Provider<AsynExecutor> asynExecutorProvider;

  public WenZhengDetialPresenter_MembersInjector(Provider<AsynExecutor> asynExecutorProvider) {
    this.asynExecutorProvider = asynExecutorProvider;
  }

  public static MembersInjector<WenZhengDetialPresenter> create(Provider<AsynExecutor> asynExecutorProvider) {
    return new WenZhengDetialPresenter_MembersInjector(asynExecutorProvider);
  }

  @Override
  public void injectMembers(WenZhengDetialPresenter instance) {
    // A null target fails at once with a NullPointerException instead of reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider goes through unresolved, so BasePresenterInjector decides when to call get() on
    // it.
    BasePresenterInjector.injectAsynExecutor(instance, asynExecutorProvider);
  }
}
