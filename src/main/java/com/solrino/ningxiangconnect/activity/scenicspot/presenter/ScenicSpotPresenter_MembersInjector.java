/*
 * Sets the two injected fields of a ScenicSpotPresenter, the model and the view, each from its own
 * Provider. injectMembers checks for a null instance first and then assigns both fields. Each
 * static helper assigns a single field, for callers that need only part of the injection.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.presenter;

import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScenicSpotPresenter_MembersInjector
    implements MembersInjector<ScenicSpotPresenter> {
  private final Provider<ScenicSpotModel> scenicSpotModelProvider;

  private final Provider<MainFragmentView> mMainFragmentViewProvider;

  public ScenicSpotPresenter_MembersInjector(
      Provider<ScenicSpotModel> scenicSpotModelProvider,
      Provider<MainFragmentView> mMainFragmentViewProvider) {
    this.scenicSpotModelProvider = scenicSpotModelProvider;
    this.mMainFragmentViewProvider = mMainFragmentViewProvider;
  }

  public static MembersInjector<ScenicSpotPresenter> create(
      Provider<ScenicSpotModel> scenicSpotModelProvider,
      Provider<MainFragmentView> mMainFragmentViewProvider) {
    return new ScenicSpotPresenter_MembersInjector(
        scenicSpotModelProvider, mMainFragmentViewProvider);
  }

  @Override
  public void injectMembers(ScenicSpotPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both providers are queried on every injection, so whether presenters share a model or a view
    // is decided by how those providers are bound.
    instance.scenicSpotModel = scenicSpotModelProvider.get();
    instance.mMainFragmentView = mMainFragmentViewProvider.get();
  }

  /**
   * Unlike injectMembers, there is no explicit null check; a null instance fails with a
   * NullPointerException at the field write.
   */
  public static void injectScenicSpotModel(
      ScenicSpotPresenter instance, Provider<ScenicSpotModel> scenicSpotModelProvider) {
    instance.scenicSpotModel = scenicSpotModelProvider.get();
  }

  /**
   * Like injectScenicSpotModel, a null instance fails only at the field write, after the provider
   * has been called.
   */
  public static void injectMMainFragmentView(
      ScenicSpotPresenter instance, Provider<MainFragmentView> mMainFragmentViewProvider) {
    instance.mMainFragmentView = mMainFragmentViewProvider.get();
  }
}
