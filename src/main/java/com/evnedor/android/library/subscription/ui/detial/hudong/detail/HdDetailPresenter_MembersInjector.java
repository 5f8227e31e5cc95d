/*
 * Fills the injected fields of an existing HdDetailPresenter from nine providers fixed at
 * construction. injectMembers rejects null, hands the executor provider to BasePresenterInjector,
 * then assigns the eight service fields by calling each provider's get() once.
 * HdDetailPresenter_Factory takes a MembersInjector of this type and runs it on each presenter it
 * builds. Any caller holding a presenter can run it again; each run replaces the fields with
 * whatever the providers return at that moment.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.detail;

import com.evnedor.android.library.subscription.data.api.AddFollowService;
import com.evnedor.android.library.subscription.data.api.AttentionApiService;
import com.evnedor.android.library.subscription.data.api.CancelFollowService;
import com.evnedor.android.library.subscription.data.api.CcollectApiService;
import com.evnedor.android.library.subscription.data.api.CollectApiService;
import com.evnedor.android.library.subscription.data.api.CommentApiService;
import com.evnedor.android.library.subscription.data.api.HdApiService;
import com.evnedor.android.library.subscription.data.api.HdDetailRemoteSource;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HdDetailPresenter_MembersInjector implements MembersInjector<HdDetailPresenter> {
  private final Provider<AsynExecutor> executorProvider;
  /**
   * Supplies the value stored in signUpService; each provider field is typed by the field it
   * fills, not by its name.
   */
  private final Provider<CommentApiService> signUpServiceProvider;
  private final Provider<CollectApiService> bmuserServiceProvider;
  private final Provider<AttentionApiService> attentionServiceProvider;
  private final Provider<HdDetailRemoteSource> detailServiceProvider;
  private final Provider<HdApiService> hudongServiceProvider;
  private final Provider<CcollectApiService> prospectiveServiceProvider;
  private final Provider<CancelFollowService> cancelServiceProvider;
  private final Provider<AddFollowService> addServiceProvider;

  /**
   * Stores the providers without calling any of them, so no service is created until the first
   * injectMembers call.
   */
  public HdDetailPresenter_MembersInjector(Provider<AsynExecutor> executorProvider, Provider<CommentApiService> signUpServiceProvider, Provider<CollectApiService> bmuserServiceProvider, Provider<AttentionApiService> attentionServiceProvider, Provider<HdDetailRemoteSource> detailServiceProvider, Provider<HdApiService> hudongServiceProvider, Provider<CcollectApiService> prospectiveServiceProvider, Provider<CancelFollowService> cancelServiceProvider, Provider<AddFollowService> addServiceProvider) {
    this.executorProvider = executorProvider;
    this.signUpServiceProvider = signUpServiceProvider;
    this.bmuserServiceProvider = bmuserServiceProvider;
    this.attentionServiceProvider = attentionServiceProvider;
    this.detailServiceProvider = detailServiceProvider;
    this.hudongServiceProvider = hudongServiceProvider;
    this.prospectiveServiceProvider = prospectiveServiceProvider;
    this.cancelServiceProvider = cancelServiceProvider;
    this.addServiceProvider = addServiceProvider;
  }

  /**
   * Static shorthand with the same parameter order as the constructor; it only returns the new
   * instance.
   */
  public static MembersInjector<HdDetailPresenter> create(Provider<AsynExecutor> executorProvider, Provider<CommentApiService> signUpServiceProvider, Provider<CollectApiService> bmuserServiceProvider, Provider<AttentionApiService> attentionServiceProvider, Provider<HdDetailRemoteSource> detailServiceProvider, Provider<HdApiService> hudongServiceProvider, Provider<CcollectApiService> prospectiveServiceProvider, Provider<CancelFollowService> cancelServiceProvider, Provider<AddFollowService> addServiceProvider) {
    return new HdDetailPresenter_MembersInjector(executorProvider, signUpServiceProvider, bmuserServiceProvider, attentionServiceProvider, detailServiceProvider, hudongServiceProvider, prospectiveServiceProvider, cancelServiceProvider, addServiceProvider);
  }

  @Override
  public void injectMembers(HdDetailPresenter instance) {
    // A null presenter fails at once with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor is set through BasePresenterInjector rather than by direct assignment, and this
    // happens before any service field below is touched.
    BasePresenterInjector.injectAsynExecutor(instance, executorProvider);
    // Each get() runs once per call, in this order; if a provider throws, later fields keep their
    // old values, so a failure at detailService leaves hudongService, prospectiveService,
    // cancelService and addService unchanged.
    instance.signUpService = signUpServiceProvider.get();
    instance.bmuserService = bmuserServiceProvider.get();
    instance.attentionService = attentionServiceProvider.get();
    instance.detailService = detailServiceProvider.get();
    instance.hudongService = hudongServiceProvider.get();
    instance.prospectiveService = prospectiveServiceProvider.get();
    instance.cancelService = cancelServiceProvider.get();
    instance.addService = addServiceProvider.get();
  }
}
