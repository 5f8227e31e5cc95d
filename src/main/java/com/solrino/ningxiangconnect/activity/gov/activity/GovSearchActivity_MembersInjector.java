/*
 * Fills the mGovPresenterNing field of a GovSearchActivity from a Provider. Each injection calls
 * get() again, so sharing of presenter instances depends on the provider. The field is written
 * directly, which needs it to be visible outside the activity.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovSearchActivity_MembersInjector implements MembersInjector<GovSearchActivity> {
  private final Provider<GovPresenterNing> mGovPresenterNingProvider;

  public GovSearchActivity_MembersInjector(Provider<GovPresenterNing> mGovPresenterNingProvider) {
    this.mGovPresenterNingProvider = mGovPresenterNingProvider;
  }

  public static MembersInjector<GovSearchActivity> create(Provider<GovPresenterNing> mGovPresenterNingProvider) {
    return new GovSearchActivity_MembersInjector(mGovPresenterNingProvider);
  }

  @Override
  public void injectMembers(GovSearchActivity instance) {
    // Fails at once with a descriptive message for a null activity.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGovPresenterNing = mGovPresenterNingProvider.get();
  }

  /**
   * Static form of the same write, without the null check.
   */
  public static void injectMGovPresenterNing(GovSearchActivity instance, Provider<GovPresenterNing> mGovPresenterNingProvider) {
    instance.mGovPresenterNing = mGovPresenterNingProvider.get();
  }
}
