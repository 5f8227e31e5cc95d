/*
 * Sets ScenicSpotListActivity's presenter field from a Provider. create wraps the provider in a
 * new injector. injectMembers rejects a null activity and then calls get() once for each
 * injection. The static injectMScenicSpotPresenter sets the same field without the null check.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScenicSpotListActivity_MembersInjector
    implements MembersInjector<ScenicSpotListActivity> {
  private final Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider;

  public ScenicSpotListActivity_MembersInjector(
      Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    this.mScenicSpotPresenterProvider = mScenicSpotPresenterProvider;
  }

  public static MembersInjector<ScenicSpotListActivity> create(
      Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    return new ScenicSpotListActivity_MembersInjector(mScenicSpotPresenterProvider);
  }

  @Override
  public void injectMembers(ScenicSpotListActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether each get() returns a new or a shared presenter depends on how the provider is bound,
    // not on this class.
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }

  public static void injectMScenicSpotPresenter(ScenicSpotListActivity instance,
      Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }
}
