/*
 * Fills an existing HuDongPresenter with three dependencies taken from their providers. The async
 * executor is set through BasePresenterInjector, and the sign-up and attention services are set by
 * direct field assignment. HuDongPresenter_Factory runs this right after construction, and create
 * is the static factory that takes the same three providers.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong;

import com.evnedor.android.library.subscription.data.api.AttentionApiService;
import com.evnedor.android.library.subscription.data.api.SignUpApiService;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuDongPresenter_MembersInjector implements MembersInjector<HuDongPresenter> {
  private final Provider<AsynExecutor> executorProvider;
  private final Provider<SignUpApiService> signUpServiceProvider;
  private final Provider<AttentionApiService> attentionServiceProvider;

  public HuDongPresenter_MembersInjector(Provider<AsynExecutor> executorProvider, Provider<SignUpApiService> signUpServiceProvider, Provider<AttentionApiService> attentionServiceProvider) {
    this.executorProvider = executorProvider;
    this.signUpServiceProvider = signUpServiceProvider;
    this.attentionServiceProvider = attentionServiceProvider;
  }

  public static MembersInjector<HuDongPresenter> create(Provider<AsynExecutor> executorProvider, Provider<SignUpApiService> signUpServiceProvider, Provider<AttentionApiService> attentionServiceProvider) {
    return new HuDongPresenter_MembersInjector(executorProvider, signUpServiceProvider, attentionServiceProvider);
  }

  @Override
  public void injectMembers(HuDongPresenter instance) {
    // A null target is rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BasePresenterInjector.injectAsynExecutor(instance, executorProvider);
    // The fields are assigned directly, so they must stay package-visible. Each get call asks the
    // provider again, for this instance only.
    instance.signUpService = signUpServiceProvider.get();
    instance.attentionService = attentionServiceProvider.get();
  }
}
