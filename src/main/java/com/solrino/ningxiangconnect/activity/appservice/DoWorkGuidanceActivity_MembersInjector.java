/*
 * Dagger MembersInjector for DoWorkGuidanceActivity: it fills the activity's package-private
 * @Inject presenter field by calling get() on the provider it was built with.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoWorkGuidanceActivity_MembersInjector implements MembersInjector<DoWorkGuidanceActivity> {
  private final Provider<GovServicePresenter> mGovServicePresenterProvider;

  public DoWorkGuidanceActivity_MembersInjector(
      Provider<GovServicePresenter> mGovServicePresenterProvider) {
    this.mGovServicePresenterProvider = mGovServicePresenterProvider;
  }

  public static MembersInjector<DoWorkGuidanceActivity> create(
      Provider<GovServicePresenter> mGovServicePresenterProvider) {
    return new DoWorkGuidanceActivity_MembersInjector(mGovServicePresenterProvider);
  }

  @Override
  public void injectMembers(DoWorkGuidanceActivity instance) {
    // Null is rejected with an explicit exception before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() runs on every injection, so the provider decides whether the same presenter is
    // returned.
    instance.mGovServicePresenter = mGovServicePresenterProvider.get();
  }

  /**
   * Static form for injecting just this one field, with the provider passed in by the caller.
   */
  public static void injectMGovServicePresenter(
      DoWorkGuidanceActivity instance, Provider<GovServicePresenter> mGovServicePresenterProvider) {
    instance.mGovServicePresenter = mGovServicePresenterProvider.get();
  }
}
