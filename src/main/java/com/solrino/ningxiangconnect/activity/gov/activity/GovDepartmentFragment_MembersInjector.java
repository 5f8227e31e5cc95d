/*
 * Fills the govPresenterNing field of a GovDepartmentFragment from a Provider. Every injection
 * calls get() again, so whether fragments share one presenter depends on the provider. The field
 * is written directly, which is why it is not private in the fragment.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovDepartmentFragment_MembersInjector implements MembersInjector<GovDepartmentFragment> {
  private final Provider<GovPresenterNing> govPresenterNingProvider;

  public GovDepartmentFragment_MembersInjector(Provider<GovPresenterNing> govPresenterNingProvider) {
    this.govPresenterNingProvider = govPresenterNingProvider;
  }

  public static MembersInjector<GovDepartmentFragment> create(Provider<GovPresenterNing> govPresenterNingProvider) {
    return new GovDepartmentFragment_MembersInjector(govPresenterNingProvider);
  }

  @Override
  public void injectMembers(GovDepartmentFragment instance) {
    // Rejects a null fragment with a clear message before the field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.govPresenterNing = govPresenterNingProvider.get();
  }

  /**
   * Static form of the same field write; it has no null check on instance.
   */
  public static void injectGovPresenterNing(GovDepartmentFragment instance, Provider<GovPresenterNing> govPresenterNingProvider) {
    instance.govPresenterNing = govPresenterNingProvider.get();
  }
}
