/*
 * Sets the two injected fields of LifePresenter, the LifeModel and the MainFragmentView, from
 * their Providers. injectMembers fills both in one call, while each of the two static helpers sets
 * a single field.
 */
package com.solrino.ningxiangconnect.activity.life.presenter;

import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LifePresenter_MembersInjector implements MembersInjector<LifePresenter> {
  private final Provider<LifeModel> mLifeModelProvider;

  private final Provider<MainFragmentView> mLifeFragmentProvider;

  public LifePresenter_MembersInjector(
      Provider<LifeModel> mLifeModelProvider, Provider<MainFragmentView> mLifeFragmentProvider) {
    this.mLifeModelProvider = mLifeModelProvider;
    this.mLifeFragmentProvider = mLifeFragmentProvider;
  }

  public static MembersInjector<LifePresenter> create(
      Provider<LifeModel> mLifeModelProvider, Provider<MainFragmentView> mLifeFragmentProvider) {
    return new LifePresenter_MembersInjector(mLifeModelProvider, mLifeFragmentProvider);
  }

  @Override
  public void injectMembers(LifePresenter instance) {
    // A null presenter is rejected before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model is fetched first, then the view; both providers are asked again on every
    // injection, so sharing depends on how each provider is scoped.
    instance.mLifeModel = mLifeModelProvider.get();
    instance.mLifeFragment = mLifeFragmentProvider.get();
  }

  /**
   * Like injectMLifeFragment, this helper does no null check on instance.
   */
  public static void injectMLifeModel(
      LifePresenter instance, Provider<LifeModel> mLifeModelProvider) {
    instance.mLifeModel = mLifeModelProvider.get();
  }

  public static void injectMLifeFragment(
      LifePresenter instance, Provider<MainFragmentView> mLifeFragmentProvider) {
    instance.mLifeFragment = mLifeFragmentProvider.get();
  }
}
