/*
 * Does field injection for SubscriptionHomePresenter: it holds one Provider per dependency, and
 * when it injects an instance it first hands the executor provider to BasePresenterInjector, then
 * pulls a value from each service provider into the presenter's package-visible fields. Instances
 * come from the static create method, and its type fits the constructor of
 * SubscriptionHomePresenter_MembersInjector, which injects each presenter right after building it.
 * The static inject methods set a single field each.
 */
package com.evnedor.android.library.subscription.ui.home;

import com.evnedor.android.library.subscription.data.api.AddFollowService;
import com.evnedor.android.library.subscription.data.api.CancelFollowService;
import com.evnedor.android.library.baoliao.api.usecase.ReportUseCase;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionHomePresenter_Factory implements MembersInjector {

  /**
   * Never read directly here; it is only passed on to BasePresenterInjector.
   */
  private final Provider<AsynExecutor> asyncExecutorProvider;

  private final Provider<CancelFollowService> cancelAttentionRequestProvider;

  private final Provider<AddFollowService> attentionRequestProvider;

  private final Provider<ReportUseCase> reportRequestProvider;


    @Override
    public void injectMembers(Object instance) {

        // Because the interface is used as a raw type the instance arrives as Object, and any
        // non-presenter argument fails this cast with ClassCastException.
        injectFields((SubscriptionHomePresenter) instance);
    }

    public SubscriptionHomePresenter_Factory(Provider<AsynExecutor> asyncExecutorProvider,
                                             Provider<CancelFollowService> cancelAttentionRequestProvider,
                                             Provider<AddFollowService> attentionRequestProvider,
                                             Provider<ReportUseCase> reportRequestProvider) {
        this.asyncExecutorProvider = asyncExecutorProvider;
        this.cancelAttentionRequestProvider = cancelAttentionRequestProvider;
        this.attentionRequestProvider = attentionRequestProvider;
        this.reportRequestProvider = reportRequestProvider;
    }

    public static MembersInjector<SubscriptionHomePresenter> create(Provider<AsynExecutor> asyncExecutorProvider,
                                                      Provider<CancelFollowService> cancelAttentionRequestProvider,
                                                      Provider<AddFollowService> attentionRequestProvider,
                                                      Provider<ReportUseCase> reportRequestProvider) {
        return new SubscriptionHomePresenter_Factory(asyncExecutorProvider, cancelAttentionRequestProvider, attentionRequestProvider, reportRequestProvider);
    }

    public void injectFields(SubscriptionHomePresenter instance) {
        // Checked before any provider is queried, so nothing is fetched for a null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The executor goes in first, then the three service fields; each provider's get() is
        // called once per injection.
        BasePresenterInjector.injectAsynExecutor(instance, asyncExecutorProvider);
        instance.cancelAttentionRequest = cancelAttentionRequestProvider.get();
        instance.attentionRequest = attentionRequestProvider.get();
        instance.reportRequest = reportRequestProvider.get();
    }

    /**
     * Sets one field only, with no null check and no executor step.
     */
    public static void injectCancelAttentionRequest(SubscriptionHomePresenter
                                                            instance, Provider<CancelFollowService> cancelAttentionRequestProvider) {
        instance.cancelAttentionRequest = cancelAttentionRequestProvider.get();
    }

    public static void injectAttentionRequest(SubscriptionHomePresenter instance, Provider<AddFollowService> attentionRequestProvider) {
        instance.attentionRequest = attentionRequestProvider.get();
    }

    public static void injectReportRequest(SubscriptionHomePresenter instance, Provider<ReportUseCase> reportRequestProvider) {
        instance.reportRequest = reportRequestProvider.get();
    }
}
