/*
 * Sets HotlineSearchActivity.govPresenterNing from a Provider. injectMembers throws
 * NullPointerException for a null activity and otherwise calls get() once per call, so repeated
 * injection may replace the field, depending on the provider's scope. The static
 * injectGovPresenterNing makes the same assignment without the null check.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotlineSearchActivity_MembersInjector implements MembersInjector<HotlineSearchActivity> {
  private final Provider<GovPresenterNing> govPresenterNingProvider;

  public HotlineSearchActivity_MembersInjector(
      Provider<GovPresenterNing> govPresenterNingProvider) {
    this.govPresenterNingProvider = govPresenterNingProvider;
  }

  public static MembersInjector<HotlineSearchActivity> create(
      Provider<GovPresenterNing> govPresenterNingProvider) {
    return new HotlineSearchActivity_MembersInjector(govPresenterNingProvider);
  }

  @Override
  public void injectMembers(HotlineSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.govPresenterNing = govPresenterNingProvider.get();
  }

  public static void injectGovPresenterNing(
      HotlineSearchActivity instance, Provider<GovPresenterNing> govPresenterNingProvider) {
    instance.govPresenterNing = govPresenterNingProvider.get();
  }
}
