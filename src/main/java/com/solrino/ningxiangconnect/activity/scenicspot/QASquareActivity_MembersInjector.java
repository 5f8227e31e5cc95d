/*
 * Fills QASquareActivity's injected presenter field from a Provider. injectMembers rejects a null
 * instance with a NullPointerException, while the static injectMScenicSpotPresenter assigns the
 * field without that check. Each call asks the provider again, so whether the same presenter
 * instance comes back depends on how the provider is bound.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QASquareActivity_MembersInjector
    implements MembersInjector<QASquareActivity> {
  private final Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider;

  public QASquareActivity_MembersInjector(
      Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    this.mScenicSpotPresenterProvider = mScenicSpotPresenterProvider;
  }

  public static MembersInjector<QASquareActivity> create(
      Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    return new QASquareActivity_MembersInjector(mScenicSpotPresenterProvider);
  }

  @Override
  public void injectMembers(QASquareActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }

  public static void injectMScenicSpotPresenter(
      QASquareActivity instance, Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }
}
