/*
 * Supplies the GovPresenterNing field of a CityManagerOfficeActivity2 from a held Provider. create
 * only wraps the provider in a new injector. injectMembers rejects a null activity and calls get()
 * on every injection, so whether two activities share a presenter depends on the provider.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CityManagerOfficeActivity2_MembersInjector implements MembersInjector<CityManagerOfficeActivity2> {
  private final Provider<GovPresenterNing> mGovPresenterNingProvider;

  public CityManagerOfficeActivity2_MembersInjector(Provider<GovPresenterNing> mGovPresenterNingProvider) {
    this.mGovPresenterNingProvider = mGovPresenterNingProvider;
  }

  public static MembersInjector<CityManagerOfficeActivity2> create(
      Provider<GovPresenterNing> mGovPresenterNingProvider) {
    return new CityManagerOfficeActivity2_MembersInjector(mGovPresenterNingProvider);
  }

  @Override
  public void injectMembers(CityManagerOfficeActivity2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGovPresenterNing = mGovPresenterNingProvider.get();
  }

  /**
   * This static form has no explicit null check, so a null instance fails on the field write
   * itself.
   */
  public static void injectMGovPresenterNing(CityManagerOfficeActivity2 instance,
      Provider<GovPresenterNing> mGovPresenterNingProvider) {
    instance.mGovPresenterNing = mGovPresenterNingProvider.get();
  }
}
