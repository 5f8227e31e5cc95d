/*
 * Injects only the base presenter's async executor. The uploader field has no @Inject and stays
 * null until publish creates it. A null instance throws NullPointerException before anything is
 * set.
 */
package com.evnedor.android.library.baoliao.ui.publish;

import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class BaoliaoPublishPresenter_MembersInjector implements MembersInjector<BaoliaoPublishPresenter> {
  private final Provider<AsynExecutor> asynExecutorProvider;

  public BaoliaoPublishPresenter_MembersInjector(Provider<AsynExecutor> asynExecutorProvider) {
    this.asynExecutorProvider = asynExecutorProvider;
  }

  public static MembersInjector<BaoliaoPublishPresenter> create(Provider<AsynExecutor> asynExecutorProvider) {
    return new BaoliaoPublishPresenter_MembersInjector(asynExecutorProvider);
  }

  @Override
  public void injectMembers(BaoliaoPublishPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectAsynExecutor(instance, asynExecutorProvider);
  }
}
