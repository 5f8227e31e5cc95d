/*
 * Sets AnswerActivity's mScenicSpotPresenter from a Provider. create wraps the Provider in an
 * injector whose injectMembers assigns the field. The static injectMScenicSpotPresenter does the
 * same with a Provider passed in with the call, and every assignment calls get() again.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AnswerActivity_MembersInjector implements MembersInjector<AnswerActivity> {
  private final Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider;

  public AnswerActivity_MembersInjector(
      Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    this.mScenicSpotPresenterProvider = mScenicSpotPresenterProvider;
  }

  public static MembersInjector<AnswerActivity> create(
      Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    return new AnswerActivity_MembersInjector(mScenicSpotPresenterProvider);
  }

  @Override
  public void injectMembers(AnswerActivity instance) {
    // A null activity is refused with NullPointerException; the static setter makes no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }

  public static void injectMScenicSpotPresenter(
      AnswerActivity instance, Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }
}
