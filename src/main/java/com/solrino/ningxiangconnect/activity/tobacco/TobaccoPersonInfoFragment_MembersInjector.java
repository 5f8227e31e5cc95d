/*
 * Sets TobaccoPersonInfoFragment's package-visible presenter field from a Provider, either through
 * an instance made by create or through the static injectPresenter.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import com.solrino.ningxiangconnect.activity.tobacco.presenter.TobaccoSellApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TobaccoPersonInfoFragment_MembersInjector implements MembersInjector<TobaccoPersonInfoFragment> {
  private final Provider<TobaccoSellApprovalPresenter> presenterProvider;

  public TobaccoPersonInfoFragment_MembersInjector(Provider<TobaccoSellApprovalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TobaccoPersonInfoFragment> create(Provider<TobaccoSellApprovalPresenter> presenterProvider) {
    return new TobaccoPersonInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TobaccoPersonInfoFragment instance) {
    // A null instance is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form with no null check. Each call asks the provider again for a presenter.
   */
  public static void injectPresenter(TobaccoPersonInfoFragment instance, Provider<TobaccoSellApprovalPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
