/*
 * Fills OnLineDeclareActivity's govPresenterNing field from a Provider. injectMembers throws
 * NullPointerException for a null instance and then assigns provider.get(). The static
 * injectGovPresenterNing performs the same assignment without the null check.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnLineDeclareActivity_MembersInjector
    implements MembersInjector<OnLineDeclareActivity> {
  /**
   * A fresh get() is made on every injection, so whether instances are shared depends on the
   * provider.
   */
  private final Provider<GovPresenterNing> govPresenterNingProvider;

  public OnLineDeclareActivity_MembersInjector(
      Provider<GovPresenterNing> govPresenterNingProvider) {
    this.govPresenterNingProvider = govPresenterNingProvider;
  }

  public static MembersInjector<OnLineDeclareActivity> create(
      Provider<GovPresenterNing> govPresenterNingProvider) {
    return new OnLineDeclareActivity_MembersInjector(govPresenterNingProvider);
  }

  @Override
  public void injectMembers(OnLineDeclareActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.govPresenterNing = govPresenterNingProvider.get();
  }

  public static void injectGovPresenterNing(
      OnLineDeclareActivity instance, Provider<GovPresenterNing> govPresenterNingProvider) {
    instance.govPresenterNing = govPresenterNingProvider.get();
  }
}
