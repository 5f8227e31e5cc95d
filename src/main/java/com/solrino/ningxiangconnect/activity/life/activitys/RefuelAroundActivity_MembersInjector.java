/*
 * Dagger members injector that fills the mLifeNetService field of a RefuelAroundActivity from its
 * provider. A null activity is rejected with a NullPointerException before the provider is asked.
 * Each injectMembers call asks the provider again, so the provider's scope decides whether the
 * service is shared.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import com.solrino.ningxiangconnect.netservices.LifeNetService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefuelAroundActivity_MembersInjector
    implements MembersInjector<RefuelAroundActivity> {
  private final Provider<LifeNetService> mLifeNetServiceProvider;

  public RefuelAroundActivity_MembersInjector(Provider<LifeNetService> mLifeNetServiceProvider) {
    this.mLifeNetServiceProvider = mLifeNetServiceProvider;
  }

  public static MembersInjector<RefuelAroundActivity> create(
      Provider<LifeNetService> mLifeNetServiceProvider) {
    return new RefuelAroundActivity_MembersInjector(mLifeNetServiceProvider);
  }

  @Override
  public void injectMembers(RefuelAroundActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLifeNetService = mLifeNetServiceProvider.get();
  }
}
