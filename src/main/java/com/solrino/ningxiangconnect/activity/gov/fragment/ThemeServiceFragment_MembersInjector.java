/*
 * Sets ThemeServiceFragment's mGovNetService from a Provider of GovNetServices. injectMembers
 * throws NullPointerException for a null fragment before assigning, while the static
 * injectMGovNetService assigns without that check. The provider is asked on every injection, so
 * the fragment receives whatever instance the provider yields at that moment.
 */
package com.solrino.ningxiangconnect.activity.gov.fragment;

import com.solrino.ningxiangconnect.activity.gov.netservices.GovNetServices;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ThemeServiceFragment_MembersInjector implements MembersInjector<ThemeServiceFragment> {
  private final Provider<GovNetServices> mGovNetServiceProvider;

  public ThemeServiceFragment_MembersInjector(Provider<GovNetServices> mGovNetServiceProvider) {
    this.mGovNetServiceProvider = mGovNetServiceProvider;
  }

  public static MembersInjector<ThemeServiceFragment> create(Provider<GovNetServices> mGovNetServiceProvider) {
      return new ThemeServiceFragment_MembersInjector(mGovNetServiceProvider);
  }

  @Override
  public void injectMembers(ThemeServiceFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGovNetService = mGovNetServiceProvider.get();
  }

  public static void injectMGovNetService(ThemeServiceFragment instance, Provider<GovNetServices> mGovNetServiceProvider) {
    instance.mGovNetService = mGovNetServiceProvider.get();
  }
}
