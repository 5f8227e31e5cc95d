/*
 * Sets PreorderTodayFragment.mePresenter from a Provider, either through an instance built by
 * create and used as a MembersInjector, or through the static injectMePresenter. Each call asks
 * the provider for a value; whether that value is a new presenter depends on the provider.
 */
package com.solrino.ningxiangconnect.activity.my;

import com.solrino.ningxiangconnect.activity.my.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreorderTodayFragment_MembersInjector implements MembersInjector<PreorderTodayFragment> {
  private final Provider<MePresenter> mePresenterProvider;

  public PreorderTodayFragment_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<PreorderTodayFragment> create(
      Provider<MePresenter> mePresenterProvider) {
    return new PreorderTodayFragment_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(PreorderTodayFragment instance) {
    // A null fragment is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mePresenter = mePresenterProvider.get();
  }

  /**
   * This static path skips the null check, so a null instance fails on the field write.
   */
  public static void injectMePresenter(
      PreorderTodayFragment instance, Provider<MePresenter> mePresenterProvider) {
    instance.mePresenter = mePresenterProvider.get();
  }
}
