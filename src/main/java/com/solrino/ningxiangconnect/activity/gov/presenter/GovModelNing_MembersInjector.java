/*
 * Fills the mGovNetService field of a GovModelNing from a Provider of GovNetServices.
 * injectMembers rejects a null instance with a NullPointerException, then assigns what the
 * provider returns; the provider is asked again on each call, so sharing one service depends on
 * its binding.
 */
package com.solrino.ningxiangconnect.activity.gov.presenter;

import com.solrino.ningxiangconnect.activity.gov.netservices.GovNetServices;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GovModelNing_MembersInjector implements MembersInjector<GovModelNing> {
  private final Provider<GovNetServices> mGovNetServiceProvider;

  public GovModelNing_MembersInjector(Provider<GovNetServices> mGovNetServiceProvider) {
    this.mGovNetServiceProvider = mGovNetServiceProvider;
  }

  public static MembersInjector<GovModelNing> create(
      Provider<GovNetServices> mGovNetServiceProvider) {
    return new GovModelNing_MembersInjector(mGovNetServiceProvider);
  }

  @Override
  public void injectMembers(GovModelNing instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGovNetService = mGovNetServiceProvider.get();
  }

  // Skips the explicit null check; for a null instance the provider is still called before the
  // field write throws NullPointerException.
  public static void injectMGovNetService(GovModelNing instance,
      Provider<GovNetServices> mGovNetServiceProvider) {
    instance.mGovNetService = mGovNetServiceProvider.get();
  }
}
