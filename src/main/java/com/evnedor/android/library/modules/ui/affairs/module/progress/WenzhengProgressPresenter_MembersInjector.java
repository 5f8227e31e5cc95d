/*
 * Fills the presenter's injected fields from two providers: the asynchronous executor that the
 * base presenter uses to run calls, and the progress call that it runs.
 */
package com.evnedor.android.library.modules.ui.affairs.module.progress;

import com.evnedor.android.library.modules.api.call.PoliticsProgressCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WenzhengProgressPresenter_MembersInjector
    implements MembersInjector<WenzhengProgressPresenter> {
  private final Provider<AsynExecutor> asyncCoreProvider;

  private final Provider<PoliticsProgressCall> modelProvider;

  public WenzhengProgressPresenter_MembersInjector(
      Provider<AsynExecutor> asyncCoreProvider, Provider<PoliticsProgressCall> modelProvider) {
    this.asyncCoreProvider = asyncCoreProvider;
    this.modelProvider = modelProvider;
  }

  public static MembersInjector<WenzhengProgressPresenter> create(
      Provider<AsynExecutor> asyncCoreProvider, Provider<PoliticsProgressCall> modelProvider) {
    return new WenzhengProgressPresenter_MembersInjector(asyncCoreProvider, modelProvider);
  }

  @Override
  public void injectMembers(WenzhengProgressPresenter instance) {
    // A null instance is rejected before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's executor is filled first, through that class's own injector helper, and
    // this class's model field second.
    BasePresenterInjector.injectAsynExecutor(instance, asyncCoreProvider);
    instance.model = modelProvider.get();
  }

  public static void injectModel(
      WenzhengProgressPresenter instance, Provider<PoliticsProgressCall> modelProvider) {
    // Sets only the model and leaves the executor untouched.
    instance.model = modelProvider.get();
  }

}
