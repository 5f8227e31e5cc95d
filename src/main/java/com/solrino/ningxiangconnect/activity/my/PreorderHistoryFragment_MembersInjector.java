/*
 * Sets PreorderHistoryFragment.mePresenter from a Provider, either through an instance built by
 * create and used as a MembersInjector, or through the static injectMePresenter. Each call asks
 * the provider for a value; whether that value is a new presenter depends on the provider.
 */
package com.solrino.ningxiangconnect.activity.my;

import com.solrino.ningxiangconnect.activity.my.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreorderHistoryFragment_MembersInjector implements MembersInjector<PreorderHistoryFragment> {
  private final Provider<MePresenter> mePresenterProvider;

  public PreorderHistoryFragment_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<PreorderHistoryFragment> create(
      Provider<MePresenter> mePresenterProvider) {
    return new PreorderHistoryFragment_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(PreorderHistoryFragment instance) {
    // A null fragment is rejected with NullPointerException before any field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mePresenter = mePresenterProvider.get();
  }

  /**
   * Unlike injectMembers, this path has no null check, so a null instance fails on the field
   * write.
   */
  public static void injectMePresenter(
      PreorderHistoryFragment instance, Provider<MePresenter> mePresenterProvider) {
    instance.mePresenter = mePresenterProvider.get();
  }
}
