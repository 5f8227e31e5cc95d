/*
 * Fills the LifeModel's injected network service field from a Provider, either through the
 * MembersInjector interface or through the static helper.
 */
package com.solrino.ningxiangconnect.activity.life.presenter;

import com.solrino.ningxiangconnect.netservices.LifeNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifeModel_MembersInjector implements MembersInjector<LifeModel> {
  private final Provider<LifeNetService> mLifeNetServiceProvider;

  public LifeModel_MembersInjector(Provider<LifeNetService> mLifeNetServiceProvider) {
    this.mLifeNetServiceProvider = mLifeNetServiceProvider;
  }

  public static MembersInjector<LifeModel> create(Provider<LifeNetService> mLifeNetServiceProvider) {
    return new LifeModel_MembersInjector(mLifeNetServiceProvider);
  }

  @Override
  public void injectMembers(LifeModel instance) {
    // A null instance is rejected with a descriptive NullPointerException before the provider is
    // queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is queried on every injection, so whether models share one service depends on
    // how that provider is scoped.
    instance.mLifeNetService = mLifeNetServiceProvider.get();
  }

  /**
   * Unlike injectMembers, this helper does not check instance for null.
   */
  public static void injectMLifeNetService(
      LifeModel instance, Provider<LifeNetService> mLifeNetServiceProvider) {
    instance.mLifeNetService = mLifeNetServiceProvider.get();
  }
}
