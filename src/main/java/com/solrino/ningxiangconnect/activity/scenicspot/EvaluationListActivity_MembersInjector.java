/*
 * Sets the presenter field of EvaluationListActivity from a Dagger provider, either through the
 * MembersInjector contract or through a static helper. Each call takes its value from
 * provider.get(), so whether activities share a presenter depends on how that provider is scoped.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluationListActivity_MembersInjector implements MembersInjector<EvaluationListActivity> {
  private final Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider;

  public EvaluationListActivity_MembersInjector(Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    this.mScenicSpotPresenterProvider = mScenicSpotPresenterProvider;
  }

  public static MembersInjector<EvaluationListActivity> create(Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    return new EvaluationListActivity_MembersInjector(mScenicSpotPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluationListActivity instance) {
    // A null instance is rejected with a NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check, so a null instance fails on the
   * field write instead.
   */
  public static void injectMScenicSpotPresenter(EvaluationListActivity instance, Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }
}
