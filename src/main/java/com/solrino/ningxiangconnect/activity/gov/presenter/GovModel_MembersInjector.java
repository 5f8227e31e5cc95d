/*
 * Injects the GovNetService field of GovModel from a provider, in the same way as the GovModelNing
 * injector but with the GovNetService type. injectMembers throws NullPointerException for a null
 * instance before the provider is called.
 */
package com.solrino.ningxiangconnect.activity.gov.presenter;

import com.solrino.ningxiangconnect.netservices.GovNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GovModel_MembersInjector implements MembersInjector<GovModel> {
  private final Provider<GovNetService> mGovNetServiceProvider;

  public GovModel_MembersInjector(Provider<GovNetService> mGovNetServiceProvider) {
    this.mGovNetServiceProvider = mGovNetServiceProvider;
  }

  public static MembersInjector<GovModel> create(Provider<GovNetService> mGovNetServiceProvider) {
    return new GovModel_MembersInjector(mGovNetServiceProvider);
  }

  @Override
  public void injectMembers(GovModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGovNetService = mGovNetServiceProvider.get();
  }

  // Skips the null check; Java evaluates the provider call before the null target makes the field
  // write throw NullPointerException.
  public static void injectMGovNetService(GovModel instance,
      Provider<GovNetService> mGovNetServiceProvider) {
    instance.mGovNetService = mGovNetServiceProvider.get();
  }
}
