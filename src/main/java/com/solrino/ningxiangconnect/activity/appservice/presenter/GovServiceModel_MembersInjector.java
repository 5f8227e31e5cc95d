/*
 * Fills GovServiceModel's mServiceNet from a Provider of GovNetServices, either through
 * injectMembers on an instance or through the static injectMServiceNet.
 */
package com.solrino.ningxiangconnect.activity.appservice.presenter;

import com.solrino.ningxiangconnect.activity.gov.netservices.GovNetServices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovServiceModel_MembersInjector
    implements MembersInjector<GovServiceModel> {
  private final Provider<GovNetServices> mServiceNetProvider;

  public GovServiceModel_MembersInjector(Provider<GovNetServices> mServiceNetProvider) {
    this.mServiceNetProvider = mServiceNetProvider;
  }

  public static MembersInjector<GovServiceModel> create(
      Provider<GovNetServices> mServiceNetProvider) {
    return new GovServiceModel_MembersInjector(mServiceNetProvider);
  }

  @Override
  public void injectMembers(GovServiceModel instance) {
    // A null instance is refused with a NullPointerException carrying a message, before the
    // provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mServiceNet = mServiceNetProvider.get();
  }

  public static void injectMServiceNet(
      GovServiceModel instance, Provider<GovNetServices> mServiceNetProvider) {
    // Unlike injectMembers this skips the null check, so a null instance fails on the field write
    // instead.
    instance.mServiceNet = mServiceNetProvider.get();
  }
}
