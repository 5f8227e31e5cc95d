/*
 * Dagger members injector for DetailPresenter. It holds a provider of the asynchronous executor
 * and passes it to the base presenter's injector, which fills the inherited executor field.
 */
package com.evnedor.android.library.subscription.ui.detial;

import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DetailPresenter_MembersInjector implements MembersInjector<DetailPresenter> {
  private final Provider<AsynExecutor> asyncTaskProvider;

  public DetailPresenter_MembersInjector(Provider<AsynExecutor> asyncTaskProvider) {
    this.asyncTaskProvider = asyncTaskProvider;
  }

  public static MembersInjector<DetailPresenter> create(
      Provider<AsynExecutor> asyncTaskProvider) {
    return new DetailPresenter_MembersInjector(asyncTaskProvider);
  }

  @Override
  public void injectMembers(DetailPresenter instance) {
    // A null target fails fast with a NullPointerException instead of silently injecting nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider itself is passed, not a resolved executor, so when it is resolved is left to
    // the base injector.
    BasePresenterInjector.injectAsynExecutor(instance, asyncTaskProvider);
  }
}
