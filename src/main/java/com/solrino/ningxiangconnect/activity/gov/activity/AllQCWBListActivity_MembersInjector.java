/*
 * Sets the activity's govPresenterNing field from a provider. injectMembers rejects a null target
 * with a NullPointerException and then assigns the field. The static injectGovPresenterNing does
 * the same assignment for a given instance without that check. The provider is asked for a value
 * on each injection, so repeated injection can replace the presenter the activity holds.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllQCWBListActivity_MembersInjector implements MembersInjector<AllQCWBListActivity> {
  private final Provider<GovPresenterNing> govPresenterNingProvider;

  public AllQCWBListActivity_MembersInjector(Provider<GovPresenterNing> govPresenterNingProvider) {
    this.govPresenterNingProvider = govPresenterNingProvider;
  }

  public static MembersInjector<AllQCWBListActivity> create(
      Provider<GovPresenterNing> govPresenterNingProvider) {
    return new AllQCWBListActivity_MembersInjector(govPresenterNingProvider);
  }

  @Override
  public void injectMembers(AllQCWBListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.govPresenterNing = govPresenterNingProvider.get();
  }

  public static void injectGovPresenterNing(
      AllQCWBListActivity instance, Provider<GovPresenterNing> govPresenterNingProvider) {
    instance.govPresenterNing = govPresenterNingProvider.get();
  }
}
