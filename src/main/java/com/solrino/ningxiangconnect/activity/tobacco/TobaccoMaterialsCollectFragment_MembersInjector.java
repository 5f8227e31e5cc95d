/*
 * Injects the presenter into TobaccoMaterialsCollectFragment by assigning its package-private
 * presenter field a value taken from the Provider, which works because this class is in the same
 * package.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import com.solrino.ningxiangconnect.activity.tobacco.presenter.TobaccoSellApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TobaccoMaterialsCollectFragment_MembersInjector implements MembersInjector<TobaccoMaterialsCollectFragment> {
  private final Provider<TobaccoSellApprovalPresenter> presenterProvider;

  public TobaccoMaterialsCollectFragment_MembersInjector(
      Provider<TobaccoSellApprovalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TobaccoMaterialsCollectFragment> create(
      Provider<TobaccoSellApprovalPresenter> presenterProvider) {
    return new TobaccoMaterialsCollectFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TobaccoMaterialsCollectFragment instance) {
    // A null fragment fails at once with a NullPointerException and never reaches the field
    // assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form of the same assignment. It has no null check, so a null instance throws on the
   * assignment itself.
   */
  public static void injectPresenter(
      TobaccoMaterialsCollectFragment instance,
      Provider<TobaccoSellApprovalPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
