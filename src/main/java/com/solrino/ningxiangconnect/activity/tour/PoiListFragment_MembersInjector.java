/*
 * Assigns the fragment's presenter field from a provider, taking one value from the provider on
 * each call.
 */
package com.solrino.ningxiangconnect.activity.tour;

import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PoiListFragment_MembersInjector
    implements MembersInjector<PoiListFragment> {
  private final Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider;

  public PoiListFragment_MembersInjector(Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    this.mScenicSpotPresenterProvider = mScenicSpotPresenterProvider;
  }

  public static MembersInjector<PoiListFragment> create(Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    return new PoiListFragment_MembersInjector(mScenicSpotPresenterProvider);
  }

  @Override
  public void injectMembers(PoiListFragment instance) {
    // A null instance is rejected with a clear message instead of failing on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, with no null check on the instance.
   */
  public static void injectMScenicSpotPresenter(PoiListFragment instance, Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }
}
