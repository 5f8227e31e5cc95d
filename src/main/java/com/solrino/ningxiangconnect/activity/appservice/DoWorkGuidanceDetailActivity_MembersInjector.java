/*
 * Dagger MembersInjector for DoWorkGuidanceDetailActivity: it fills the activity's package-private
 * @Inject GovPresenterNing field from the provider it was built with.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DoWorkGuidanceDetailActivity_MembersInjector
    implements MembersInjector<DoWorkGuidanceDetailActivity> {
  private final Provider<GovPresenterNing> mGovPresenterNingProvider;

  public DoWorkGuidanceDetailActivity_MembersInjector(
      Provider<GovPresenterNing> mGovPresenterNingProvider) {
    this.mGovPresenterNingProvider = mGovPresenterNingProvider;
  }

  public static MembersInjector<DoWorkGuidanceDetailActivity> create(
      Provider<GovPresenterNing> mGovPresenterNingProvider) {
    return new DoWorkGuidanceDetailActivity_MembersInjector(mGovPresenterNingProvider);
  }

  @Override
  public void injectMembers(DoWorkGuidanceDetailActivity instance) {
    // Null is rejected with an explicit exception before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A fresh get() runs on every injection, so the provider decides whether the same presenter is
    // returned.
    instance.mGovPresenterNing = mGovPresenterNingProvider.get();
  }

  /**
   * Static form for injecting just this one field, with the provider passed in by the caller.
   */
  public static void injectMGovPresenterNing(
      DoWorkGuidanceDetailActivity instance,
      Provider<GovPresenterNing> mGovPresenterNingProvider) {
    instance.mGovPresenterNing = mGovPresenterNingProvider.get();
  }
}
