/*
 * Assigns the fragment's presenter field from a provider, taking one value from the provider on
 * each call.
 */
package com.solrino.ningxiangconnect.activity.tour;

import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourListFragment_MembersInjector
    implements MembersInjector<TourListFragment> {
  private final Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider;

  public TourListFragment_MembersInjector(Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    this.mScenicSpotPresenterProvider = mScenicSpotPresenterProvider;
  }

  public static MembersInjector<TourListFragment> create(Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    return new TourListFragment_MembersInjector(mScenicSpotPresenterProvider);
  }

  @Override
  public void injectMembers(TourListFragment instance) {
    // A null instance is rejected with a clear message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, with no null check on the instance.
   */
  public static void injectMScenicSpotPresenter(TourListFragment instance, Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }
}
