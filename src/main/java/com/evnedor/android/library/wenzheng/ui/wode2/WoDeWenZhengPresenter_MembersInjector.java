/*
 * Dagger members injector for the presenter, holding providers for the async executor and both API
 * calls. inject rejects a null instance. It then hands the executor to BasePresenterInjector and
 * assigns dealSource and politicalSource from their providers. Each get() is made at injection
 * time, so whatever the providers return is fixed for that presenter. create is a static shortcut
 * for the constructor.
 */
package com.evnedor.android.library.wenzheng.ui.wode2;

import com.evnedor.android.library.wenzheng.api.call.DealListCall;
import com.evnedor.android.library.wenzheng.api.call.PoliticalListCall;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @title :我的问政
 */
public final class WoDeWenZhengPresenter_MembersInjector implements MembersInjector<WoDeWenZhengPresenter> {
  private final Provider<AsynExecutor> asyncProvider;
  private final Provider<DealListCall> dealSourceProvider;

  private final Provider<PoliticalListCall> politicalSourceProvider;

  public WoDeWenZhengPresenter_MembersInjector(
      Provider<AsynExecutor> asyncProvider,
      Provider<DealListCall> dealSourceProvider,
      Provider<PoliticalListCall> politicalSourceProvider) {

    this.asyncProvider = asyncProvider;
    this.dealSourceProvider = dealSourceProvider;
    this.politicalSourceProvider = politicalSourceProvider;

  }

  @Override
  public void injectMembers(WoDeWenZhengPresenter instance) {
    inject(instance);
  }

  public static MembersInjector<WoDeWenZhengPresenter> create(
      Provider<AsynExecutor> asyncProvider,
      Provider<DealListCall> dealSourceProvider,
      Provider<PoliticalListCall> politicalSourceProvider) {
    return new WoDeWenZhengPresenter_MembersInjector(asyncProvider, dealSourceProvider,politicalSourceProvider);
  }

  public void inject(WoDeWenZhengPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is not written directly here but passed through BasePresenterInjector; the
    // presenter's execute calls depend on it.
    BasePresenterInjector.injectAsynExecutor(instance, asyncProvider);
    // The two call fields are public on the presenter, which allows this direct assignment from
    // outside it.
    instance.dealSource = dealSourceProvider.get();
    instance.politicalSource = politicalSourceProvider.get();
  }
}
