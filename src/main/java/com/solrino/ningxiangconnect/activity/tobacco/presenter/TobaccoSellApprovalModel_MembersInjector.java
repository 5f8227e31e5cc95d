/*
 * Sets the model's service field from a Provider. injectMembers rejects a null instance with
 * NullPointerException before touching it, while the static injectService does the same assignment
 * without that check. Each call asks the provider again, so whether models share one service
 * depends on how the provider is scoped.
 */
package com.solrino.ningxiangconnect.activity.tobacco.presenter;

import com.solrino.ningxiangconnect.netservices.TobaccoSellApprovalService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TobaccoSellApprovalModel_MembersInjector
    implements MembersInjector<TobaccoSellApprovalModel> {
  private final Provider<TobaccoSellApprovalService> serviceProvider;

  public TobaccoSellApprovalModel_MembersInjector(
      Provider<TobaccoSellApprovalService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<TobaccoSellApprovalModel> create(
      Provider<TobaccoSellApprovalService> serviceProvider) {
    return new TobaccoSellApprovalModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(TobaccoSellApprovalModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.service = serviceProvider.get();
  }

  /**
   * With a null instance this fails on the field access rather than with the message used above.
   */
  public static void injectService(
      TobaccoSellApprovalModel instance, Provider<TobaccoSellApprovalService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
