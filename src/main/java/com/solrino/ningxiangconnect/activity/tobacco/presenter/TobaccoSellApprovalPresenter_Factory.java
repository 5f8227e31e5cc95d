/*
 * Builds a new TobaccoSellApprovalPresenter on each get() through its package-private constructor
 * and then applies the held MembersInjector, so the returned presenter already has its model and
 * view set. requestAction lives in each instance, so presenters built this way never share it.
 * create only wraps the constructor.
 */
package com.solrino.ningxiangconnect.activity.tobacco.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TobaccoSellApprovalPresenter_Factory implements
        Factory<TobaccoSellApprovalPresenter> {
  private final MembersInjector<TobaccoSellApprovalPresenter>
      tobaccoSellApprovalPresenterMembersInjector;

  public TobaccoSellApprovalPresenter_Factory(
      MembersInjector<TobaccoSellApprovalPresenter>
          tobaccoSellApprovalPresenterMembersInjector) {
    this.tobaccoSellApprovalPresenterMembersInjector =
        tobaccoSellApprovalPresenterMembersInjector;
  }

  @Override
  public TobaccoSellApprovalPresenter get() {
    return MembersInjectors.injectMembers(
        tobaccoSellApprovalPresenterMembersInjector, new TobaccoSellApprovalPresenter());
  }

  public static Factory<TobaccoSellApprovalPresenter> create(
      MembersInjector<TobaccoSellApprovalPresenter>
          tobaccoSellApprovalPresenterMembersInjector) {
    return new TobaccoSellApprovalPresenter_Factory(
        tobaccoSellApprovalPresenterMembersInjector);
  }
}
