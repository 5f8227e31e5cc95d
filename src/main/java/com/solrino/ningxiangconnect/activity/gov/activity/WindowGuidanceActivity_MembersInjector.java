/*
 * Supplies WindowGuidanceActivity with its presenter by assigning the package-private
 * govPresenterNing field from a Provider.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WindowGuidanceActivity_MembersInjector implements MembersInjector<WindowGuidanceActivity> {
  private final Provider<GovPresenterNing> govPresenterNingProvider;

  public WindowGuidanceActivity_MembersInjector(
      Provider<GovPresenterNing> govPresenterNingProvider) {
    this.govPresenterNingProvider = govPresenterNingProvider;
  }

  public static MembersInjector<WindowGuidanceActivity> create(
      Provider<GovPresenterNing> govPresenterNingProvider) {
    return new WindowGuidanceActivity_MembersInjector(govPresenterNingProvider);
  }

  @Override
  public void injectMembers(WindowGuidanceActivity instance) {
    // A null activity is rejected with a NullPointerException before anything is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so each injection takes whatever instance the
    // provider returns.
    instance.govPresenterNing = govPresenterNingProvider.get();
  }

  /**
   * Does the same assignment as injectMembers but without the null check, for callers that set
   * only this field.
   */
  public static void injectGovPresenterNing(
      WindowGuidanceActivity instance, Provider<GovPresenterNing> govPresenterNingProvider) {
    instance.govPresenterNing = govPresenterNingProvider.get();
  }
}
