/*
 * Fills QADetailActivity's mScenicSpotPresenter from a Provider. create wraps the provider, and
 * injectMembers rejects a null activity before assigning a value from get(). The static
 * injectMScenicSpotPresenter does the same assignment for a given provider, without the null
 * check.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QADetailActivity_MembersInjector implements MembersInjector<QADetailActivity> {
  private final Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider;

  public QADetailActivity_MembersInjector(Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    this.mScenicSpotPresenterProvider = mScenicSpotPresenterProvider;
  }

  public static MembersInjector<QADetailActivity> create(Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    return new QADetailActivity_MembersInjector(mScenicSpotPresenterProvider);
  }

  @Override
  public void injectMembers(QADetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A value is fetched from the provider on each call, so whether activities share one depends
    // on that provider.
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }

  public static void injectMScenicSpotPresenter(
      QADetailActivity instance, Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }
}
