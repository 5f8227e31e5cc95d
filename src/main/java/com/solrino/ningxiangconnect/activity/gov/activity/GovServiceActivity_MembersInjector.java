/*
 * Dagger members injector for GovServiceActivity. It fills the activity's govPresenterNing field
 * from the Provider it was created with. The instance method rejects a null activity with a
 * NullPointerException. The static method sets the same field from any given Provider without that
 * null check. Each call asks the Provider again.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovServiceActivity_MembersInjector
    implements MembersInjector<GovServiceActivity> {
  private final Provider<GovPresenterNing> govPresenterNingProvider;

  public GovServiceActivity_MembersInjector(Provider<GovPresenterNing> govPresenterNingProvider) {
    this.govPresenterNingProvider = govPresenterNingProvider;
  }

  public static MembersInjector<GovServiceActivity> create(
      Provider<GovPresenterNing> govPresenterNingProvider) {
    return new GovServiceActivity_MembersInjector(govPresenterNingProvider);
  }

  @Override
  public void injectMembers(GovServiceActivity instance) {
    // Fails fast with a descriptive message instead of a bare NullPointerException on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.govPresenterNing = govPresenterNingProvider.get();
  }

  /**
   * Sets the field from whatever Provider is passed, not the one held by an injector instance.
   */
  public static void injectGovPresenterNing(
      GovServiceActivity instance, Provider<GovPresenterNing> govPresenterNingProvider) {
    instance.govPresenterNing = govPresenterNingProvider.get();
  }
}
