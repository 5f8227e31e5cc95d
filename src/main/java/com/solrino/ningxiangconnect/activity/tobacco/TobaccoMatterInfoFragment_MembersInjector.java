/*
 * Supplies a TobaccoMatterInfoFragment with its TobaccoSellApprovalPresenter by pulling one from
 * the stored provider and writing it straight into the fragment's presenter field. The instance
 * path rejects a null fragment, while the static path performs the same assignment without that
 * check.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import com.solrino.ningxiangconnect.activity.tobacco.presenter.TobaccoSellApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TobaccoMatterInfoFragment_MembersInjector implements MembersInjector<TobaccoMatterInfoFragment> {
  private final Provider<TobaccoSellApprovalPresenter> presenterProvider;

  public TobaccoMatterInfoFragment_MembersInjector(Provider<TobaccoSellApprovalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TobaccoMatterInfoFragment> create(Provider<TobaccoSellApprovalPresenter> presenterProvider) {
    return new TobaccoMatterInfoFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TobaccoMatterInfoFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call fetches from the provider again, so injecting the same fragment twice replaces its
    // earlier presenter reference.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(TobaccoMatterInfoFragment instance, Provider<TobaccoSellApprovalPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
