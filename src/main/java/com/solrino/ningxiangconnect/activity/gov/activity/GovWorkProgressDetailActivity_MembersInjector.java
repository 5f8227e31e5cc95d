/*
 * Sets GovWorkProgressDetailActivity's presenter field from a Dagger Provider. injectMembers
 * checks the instance and then assigns a value from the provider. The static
 * injectMGovPresenterNing does the same assignment for a given provider, without the null check.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovWorkProgressDetailActivity_MembersInjector
    implements MembersInjector<GovWorkProgressDetailActivity> {
  private final Provider<GovPresenterNing> mGovPresenterNingProvider;

  public GovWorkProgressDetailActivity_MembersInjector(
      Provider<GovPresenterNing> mGovPresenterNingProvider) {
    this.mGovPresenterNingProvider = mGovPresenterNingProvider;
  }

  public static MembersInjector<GovWorkProgressDetailActivity> create(
      Provider<GovPresenterNing> mGovPresenterNingProvider) {
    return new GovWorkProgressDetailActivity_MembersInjector(mGovPresenterNingProvider);
  }

  @Override
  public void injectMembers(GovWorkProgressDetailActivity instance) {
    // A null activity fails at once with a clear message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so whether activities share one presenter depends on the
    // provider's scope.
    instance.mGovPresenterNing = mGovPresenterNingProvider.get();
  }

  public static void injectMGovPresenterNing(
      GovWorkProgressDetailActivity instance,
      Provider<GovPresenterNing> mGovPresenterNingProvider) {
    instance.mGovPresenterNing = mGovPresenterNingProvider.get();
  }
}
