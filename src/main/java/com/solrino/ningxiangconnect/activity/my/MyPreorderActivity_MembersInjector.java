/*
 * Sets MyPreorderActivity's mePresenter field from a Provider, taking a fresh get() result on each
 * injection. create wraps the Provider, and injectMembers rejects a null activity with a
 * NullPointerException.
 */
package com.solrino.ningxiangconnect.activity.my;

import com.solrino.ningxiangconnect.activity.my.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPreorderActivity_MembersInjector implements MembersInjector<MyPreorderActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  public MyPreorderActivity_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<MyPreorderActivity> create(
      Provider<MePresenter> mePresenterProvider) {
    return new MyPreorderActivity_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(MyPreorderActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mePresenter = mePresenterProvider.get();
  }

  /**
   * Static variant for the single field; it has no null check, so a null instance fails on the
   * field write itself.
   */
  public static void injectMePresenter(
      MyPreorderActivity instance, Provider<MePresenter> mePresenterProvider) {
    instance.mePresenter = mePresenterProvider.get();
  }
}
