/*
 * Puts a GovPresenterNing into DeclareMateialActivity: create wraps a provider, and injectMembers
 * writes provider.get() into the activity's field.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeclareMateialActivity_MembersInjector implements MembersInjector<DeclareMateialActivity> {
  private final Provider<GovPresenterNing> mGovPresenterNingProvider;

  public DeclareMateialActivity_MembersInjector(
      Provider<GovPresenterNing> mGovPresenterNingProvider) {
    this.mGovPresenterNingProvider = mGovPresenterNingProvider;
  }

  public static MembersInjector<DeclareMateialActivity> create(
      Provider<GovPresenterNing> mGovPresenterNingProvider) {
    return new DeclareMateialActivity_MembersInjector(mGovPresenterNingProvider);
  }

  @Override
  public void injectMembers(DeclareMateialActivity instance) {
    // A null activity is refused with a NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGovPresenterNing = mGovPresenterNingProvider.get();
  }

  /**
   * Single-field variant for callers already holding a provider; it calls provider.get() again and
   * skips the null check.
   */
  public static void injectMGovPresenterNing(DeclareMateialActivity instance,
      Provider<GovPresenterNing> mGovPresenterNingProvider) {
    instance.mGovPresenterNing = mGovPresenterNingProvider.get();
  }
}
