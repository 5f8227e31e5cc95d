/*
 * Dagger members injector that sets the activity's presenter field by calling the provider's get()
 * each time an activity is injected.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationCommitActivity_MembersInjector implements MembersInjector<EvaluationCommitActivity> {
  private final Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider;

  public EvaluationCommitActivity_MembersInjector(Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {  
    this.mScenicSpotPresenterProvider = mScenicSpotPresenterProvider;
  }

  public static MembersInjector<EvaluationCommitActivity> create(Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {  
      return new EvaluationCommitActivity_MembersInjector(mScenicSpotPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluationCommitActivity instance) {  
    // A null activity fails right away with a clear message instead of a less clear error later
    // on.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }

  /**
   * Static form for setting only this field; unlike injectMembers, it has no null check.
   */
  public static void injectMScenicSpotPresenter(EvaluationCommitActivity instance, Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {  
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }
}
