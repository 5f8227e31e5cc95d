/*
 * Sets AskQuestionActivity's mScenicSpotPresenter from a Provider, in the same way
 * AnswerActivity_MembersInjector serves the answer screen. injectMembers works on an injector
 * built by create, and injectMScenicSpotPresenter is a static form that takes the Provider
 * directly. Each call asks the Provider for a value again.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskQuestionActivity_MembersInjector implements MembersInjector<AskQuestionActivity> {
  private final Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider;

  public AskQuestionActivity_MembersInjector(
      Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    this.mScenicSpotPresenterProvider = mScenicSpotPresenterProvider;
  }

  public static MembersInjector<AskQuestionActivity> create(
      Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    return new AskQuestionActivity_MembersInjector(mScenicSpotPresenterProvider);
  }

  @Override
  public void injectMembers(AskQuestionActivity instance) {
    // A null activity is refused with NullPointerException before the Provider is called; the
    // static form makes no such check.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }

  public static void injectMScenicSpotPresenter(
      AskQuestionActivity instance,
      Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }
}
