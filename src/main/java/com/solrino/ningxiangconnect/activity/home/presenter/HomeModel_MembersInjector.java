/*
 * Fills HomeModel's injected field from a HomeNetService provider and asks the provider again on
 * every injection; injectMembers rejects a null instance, and the static helper does the same
 * assignment with a provider the caller supplies.
 */
package com.solrino.ningxiangconnect.activity.home.presenter;

import com.solrino.ningxiangconnect.netservices.HomeNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeModel_MembersInjector implements MembersInjector<HomeModel> {
  private final Provider<HomeNetService> mHomeNetServiceProvider;

  public HomeModel_MembersInjector(Provider<HomeNetService> mHomeNetServiceProvider) {
    this.mHomeNetServiceProvider = mHomeNetServiceProvider;
  }

  public static MembersInjector<HomeModel> create(Provider<HomeNetService> mHomeNetServiceProvider) {
    return new HomeModel_MembersInjector(mHomeNetServiceProvider);
  }

  @Override
  public void injectMembers(HomeModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mHomeNetService = mHomeNetServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this skips the null check, so a null instance fails at the field
   * assignment with a plain NullPointerException instead of the descriptive message.
   */
  public static void injectMHomeNetService(HomeModel instance, Provider<HomeNetService> mHomeNetServiceProvider) {
    instance.mHomeNetService = mHomeNetServiceProvider.get();
  }
}
