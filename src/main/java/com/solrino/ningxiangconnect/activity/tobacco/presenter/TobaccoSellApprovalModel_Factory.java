/*
 * Supplies TobaccoSellApprovalModel instances through Dagger's Factory interface. Each get() call
 * builds a new model with its package-private constructor and then runs the held MembersInjector
 * on it, so the returned object already has its service set. create is only a static shortcut to
 * the constructor.
 */
package com.solrino.ningxiangconnect.activity.tobacco.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class TobaccoSellApprovalModel_Factory implements
        Factory<TobaccoSellApprovalModel> {
  private final MembersInjector<TobaccoSellApprovalModel>
      tobaccoSellApprovalModelMembersInjector;

  public TobaccoSellApprovalModel_Factory(
      MembersInjector<TobaccoSellApprovalModel>
          tobaccoSellApprovalModelMembersInjector) {
    this.tobaccoSellApprovalModelMembersInjector = tobaccoSellApprovalModelMembersInjector;
  }

  @Override
  public TobaccoSellApprovalModel get() {
    return MembersInjectors.injectMembers(
        tobaccoSellApprovalModelMembersInjector, new TobaccoSellApprovalModel());
  }

  public static Factory<TobaccoSellApprovalModel> create(
      MembersInjector<TobaccoSellApprovalModel>
          tobaccoSellApprovalModelMembersInjector) {
    return new TobaccoSellApprovalModel_Factory(
        tobaccoSellApprovalModelMembersInjector);
  }
}
