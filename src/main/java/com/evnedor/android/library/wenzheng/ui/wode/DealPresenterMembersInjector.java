/*
 * Fills a DealPresenter's dependencies from five providers held since construction. injectMembers
 * first rejects a null target. It then hands the executor provider to BasePresenterInjector and
 * writes the deal, praise, urge and score services into the presenter's public fields, asking each
 * service provider once per call. Each service field is a plain assignment, independent of the
 * others.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import com.evnedor.android.library.wenzheng.api.call.DealService;
import com.evnedor.android.library.wenzheng.api.call.PraiseService;
import com.evnedor.android.library.wenzheng.api.call.ScoreService;
import com.evnedor.android.library.wenzheng.api.call.UrgeService;
import com.lanvelio.android.base.framework.mvp.presenter.BasePresenterInjector;
import com.lanvelio.android.base.framework.data.asyn.core.AsynExecutor;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DealPresenterMembersInjector implements MembersInjector<DealPresenter> {
  private final Provider<AsynExecutor> callHelperProvider;

  private final Provider<DealService> dealServiceProvider;

  private final Provider<PraiseService> praiseServiceProvider;

  private final Provider<UrgeService> urgeServiceProvider;

  private final Provider<ScoreService> scoreServiceProvider;

  public DealPresenterMembersInjector(
      Provider<AsynExecutor> callHelperProvider,
      Provider<DealService> dealServiceProvider,
      Provider<PraiseService> praiseServiceProvider,
      Provider<UrgeService> urgeServiceProvider,
      Provider<ScoreService> scoreServiceProvider) {
    this.callHelperProvider = callHelperProvider;
    this.dealServiceProvider = dealServiceProvider;
    this.praiseServiceProvider = praiseServiceProvider;
    this.urgeServiceProvider = urgeServiceProvider;
    this.scoreServiceProvider = scoreServiceProvider;
  }

  @Override
  public void injectMembers(DealPresenter instance) {
    // A null target throws before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The executor goes through the base presenter's helper, which receives the provider rather
    // than a fetched value.
    BasePresenterInjector.injectAsynExecutor(instance, callHelperProvider);
    // Each service is fetched with get() at this moment. If a provider returns new objects, each
    // injected presenter gets its own instance.
    instance.dealService = dealServiceProvider.get();
    instance.praiseService = praiseServiceProvider.get();
    instance.urgeService = urgeServiceProvider.get();
    instance.scoreService = scoreServiceProvider.get();
  }

  /**
   * Convenience creator; its arguments are in the same order as the constructor's.
   */
  public static MembersInjector<DealPresenter> create(
      Provider<AsynExecutor> callHelperProvider,
      Provider<DealService> dealServiceProvider,
      Provider<PraiseService> praiseServiceProvider,
      Provider<UrgeService> urgeServiceProvider,
      Provider<ScoreService> scoreServiceProvider) {
    return new DealPresenterMembersInjector(
        callHelperProvider,
        dealServiceProvider,
        praiseServiceProvider,
        urgeServiceProvider,
        scoreServiceProvider);
  }
}
