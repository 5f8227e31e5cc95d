/*
 * Supplies TourMapFragment's presenter field from a Provider: the constructor or create keeps the
 * provider, and injectMembers or injectMScenicSpotPresenter assigns its get() result to
 * mScenicSpotPresenter.
 */
package com.solrino.ningxiangconnect.activity.tour;

import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TourMapFragment_MembersInjector implements MembersInjector<TourMapFragment> {
  private final Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider;

  public TourMapFragment_MembersInjector(
      Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    this.mScenicSpotPresenterProvider = mScenicSpotPresenterProvider;
  }

  public static MembersInjector<TourMapFragment> create(
      Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    return new TourMapFragment_MembersInjector(mScenicSpotPresenterProvider);
  }

  @Override
  public void injectMembers(TourMapFragment instance) {
    // A null fragment throws before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }

  /**
   * Static form of the same assignment, without the null check.
   */
  public static void injectMScenicSpotPresenter(
      TourMapFragment instance, Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }
}
