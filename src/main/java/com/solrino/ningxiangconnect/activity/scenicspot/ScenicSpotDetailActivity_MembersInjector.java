/*
 * Fills ScenicSpotDetailActivity's presenter field with the value of a Provider, using either the
 * instance method injectMembers or the static helper, and calls get() on each injection.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScenicSpotDetailActivity_MembersInjector implements MembersInjector<ScenicSpotDetailActivity> {
  private final Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider;

  public ScenicSpotDetailActivity_MembersInjector(
      Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    this.mScenicSpotPresenterProvider = mScenicSpotPresenterProvider;
  }

  public static MembersInjector<ScenicSpotDetailActivity> create(
      Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    return new ScenicSpotDetailActivity_MembersInjector(mScenicSpotPresenterProvider);
  }

  @Override
  public void injectMembers(ScenicSpotDetailActivity instance) {
    // A null target is rejected before the provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }

  /**
   * Makes the same assignment as injectMembers for a given instance and provider, without the null
   * check.
   */
  public static void injectMScenicSpotPresenter(ScenicSpotDetailActivity instance,
      Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }
}
