/*
 * Assigns NetDoWorkActivity.mGovPresenterNing from a Provider. injectMembers rejects a null
 * activity with NullPointerException, then calls get(). The activity must be injected before
 * onCreate sets the presenter's tag. injectMGovPresenterNing makes the same assignment without the
 * null check, and create only wraps the provider.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetDoWorkActivity_MembersInjector implements MembersInjector<NetDoWorkActivity> {
  private final Provider<GovPresenterNing> mGovPresenterNingProvider;

  public NetDoWorkActivity_MembersInjector(
      Provider<GovPresenterNing> mGovPresenterNingProvider) {
    this.mGovPresenterNingProvider = mGovPresenterNingProvider;
  }

  public static MembersInjector<NetDoWorkActivity> create(
      Provider<GovPresenterNing> mGovPresenterNingProvider) {
    return new NetDoWorkActivity_MembersInjector(mGovPresenterNingProvider);
  }

  @Override
  public void injectMembers(NetDoWorkActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGovPresenterNing = mGovPresenterNingProvider.get();
  }

  public static void injectMGovPresenterNing(
      NetDoWorkActivity instance, Provider<GovPresenterNing> mGovPresenterNingProvider) {
    instance.mGovPresenterNing = mGovPresenterNingProvider.get();
  }
}
