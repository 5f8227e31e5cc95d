/*
 * Supplies DoWorkGuidanceSearchActivity with its GovServicePresenter by copying a fresh value from
 * the held provider into the activity's field. This runs when Dagger's component injects the
 * activity.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoWorkGuidanceSearchActivity_MembersInjector implements MembersInjector<DoWorkGuidanceSearchActivity> {
  private final Provider<GovServicePresenter> mGovServicePresenterProvider;

  public DoWorkGuidanceSearchActivity_MembersInjector(
      Provider<GovServicePresenter> mGovServicePresenterProvider) {
    this.mGovServicePresenterProvider = mGovServicePresenterProvider;
  }

  public static MembersInjector<DoWorkGuidanceSearchActivity> create(
      Provider<GovServicePresenter> mGovServicePresenterProvider) {
    return new DoWorkGuidanceSearchActivity_MembersInjector(mGovServicePresenterProvider);
  }

  @Override
  public void injectMembers(DoWorkGuidanceSearchActivity instance) {
    // A null activity is rejected with an exception before any provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGovServicePresenter = mGovServicePresenterProvider.get();
  }

  /**
   * Assigns the same field from a provider passed by the caller, independent of the provider held
   * by this instance.
   */
  public static void injectMGovServicePresenter(DoWorkGuidanceSearchActivity instance,
      Provider<GovServicePresenter> mGovServicePresenterProvider) {
    instance.mGovServicePresenter = mGovServicePresenterProvider.get();
  }
}
