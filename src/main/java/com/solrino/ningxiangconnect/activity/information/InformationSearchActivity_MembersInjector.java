/*
 * Puts presenter instances into the three @Inject fields of InformationSearchActivity. It keeps
 * providers rather than instances, so every injectMembers call asks each provider again.
 * injectMembers sets all three fields. The static helpers set one field each for callers that need
 * only that field.
 */
package com.solrino.ningxiangconnect.activity.information;

import com.solrino.ningxiangconnect.activity.home.presenter.MainPresenter;
import com.solrino.ningxiangconnect.activity.information.presenter.InformationPresenter;
import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicSpotPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationSearchActivity_MembersInjector
    implements MembersInjector<InformationSearchActivity> {
  private final Provider<InformationPresenter> informationPresenterProvider;

  private final Provider<MainPresenter> mMainPresenterProvider;

  private final Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider;

  /**
   * The providers are only stored here; nothing is requested from them until injection.
   */
  public InformationSearchActivity_MembersInjector(
      Provider<InformationPresenter> informationPresenterProvider,
      Provider<MainPresenter> mMainPresenterProvider,
      Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    this.informationPresenterProvider = informationPresenterProvider;
    this.mMainPresenterProvider = mMainPresenterProvider;
    this.mScenicSpotPresenterProvider = mScenicSpotPresenterProvider;
  }

  /**
   * Factory that takes the providers in the same order as the constructor.
   */
  public static MembersInjector<InformationSearchActivity> create(
      Provider<InformationPresenter> informationPresenterProvider,
      Provider<MainPresenter> mMainPresenterProvider,
      Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    return new InformationSearchActivity_MembersInjector(
        informationPresenterProvider, mMainPresenterProvider, mScenicSpotPresenterProvider);
  }

  @Override
  public void injectMembers(InformationSearchActivity instance) {
    // Rejects a null activity up front with an explicit message instead of failing on the first
    // field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets exactly one get() from its provider per injection.
    instance.informationPresenter = informationPresenterProvider.get();
    instance.mMainPresenter = mMainPresenterProvider.get();
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }

  /**
   * Sets only informationPresenter and leaves the other fields as they are.
   */
  public static void injectInformationPresenter(
      InformationSearchActivity instance, Provider<InformationPresenter> informationPresenterProvider) {
    instance.informationPresenter = informationPresenterProvider.get();
  }

  /**
   * Sets only mScenicSpotPresenter and leaves the other fields as they are.
   */
  public static void injectMScenicSpotPresenter(
      InformationSearchActivity instance, Provider<ScenicSpotPresenter> mScenicSpotPresenterProvider) {
    instance.mScenicSpotPresenter = mScenicSpotPresenterProvider.get();
  }
}
