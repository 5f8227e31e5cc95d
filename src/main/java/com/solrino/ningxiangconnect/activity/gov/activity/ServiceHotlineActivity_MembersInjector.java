/*
 * Sets ServiceHotlineActivity.govPresenterNing from a provider. injectMembers rejects a null
 * activity with a NullPointerException, then takes a value from the provider on each call. The
 * static injectGovPresenterNing does the same assignment without the null check.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceHotlineActivity_MembersInjector
    implements MembersInjector<ServiceHotlineActivity> {
  /**
   * Queried once per injection; the provider decides whether that returns a shared or a new
   * presenter.
   */
  private final Provider<GovPresenterNing> govPresenterNingProvider;

  public ServiceHotlineActivity_MembersInjector(Provider<GovPresenterNing> govPresenterNingProvider) {
    this.govPresenterNingProvider = govPresenterNingProvider;
  }

  public static MembersInjector<ServiceHotlineActivity> create(
      Provider<GovPresenterNing> govPresenterNingProvider) {
    return new ServiceHotlineActivity_MembersInjector(govPresenterNingProvider);
  }

  @Override
  public void injectMembers(ServiceHotlineActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.govPresenterNing = govPresenterNingProvider.get();
  }

  public static void injectGovPresenterNing(
      ServiceHotlineActivity instance, Provider<GovPresenterNing> govPresenterNingProvider) {
    instance.govPresenterNing = govPresenterNingProvider.get();
  }
}
