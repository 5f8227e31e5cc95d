/*
 * Fills the activity's presenter field from a Provider. injectMembers rejects a null activity with
 * NullPointerException, then calls get() once per injection, so whether each activity gets a fresh
 * or a shared presenter depends on the provider's scope. create and the constructor only wrap the
 * provider.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovWorkProgressSearchActivity_MembersInjector implements MembersInjector<GovWorkProgressSearchActivity> {
  private final Provider<GovPresenterNing> mGovPresenterNingProvider;

  public GovWorkProgressSearchActivity_MembersInjector(
      Provider<GovPresenterNing> mGovPresenterNingProvider) {
    this.mGovPresenterNingProvider = mGovPresenterNingProvider;
  }

  public static MembersInjector<GovWorkProgressSearchActivity> create(
      Provider<GovPresenterNing> mGovPresenterNingProvider) {
    return new GovWorkProgressSearchActivity_MembersInjector(mGovPresenterNingProvider);
  }

  @Override
  public void injectMembers(GovWorkProgressSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGovPresenterNing = mGovPresenterNingProvider.get();
  }

  /**
   * Static variant that makes the same assignment without the null check, so a null activity fails
   * on the field write instead.
   */
  public static void injectMGovPresenterNing(
      GovWorkProgressSearchActivity instance, Provider<GovPresenterNing> mGovPresenterNingProvider) {
    instance.mGovPresenterNing = mGovPresenterNingProvider.get();
  }
}
