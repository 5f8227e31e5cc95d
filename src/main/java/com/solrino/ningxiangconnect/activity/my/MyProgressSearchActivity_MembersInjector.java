/*
 * Fills the mePresenter field of a MyProgressSearchActivity with an instance taken from the
 * Provider given at construction. injectMembers throws NullPointerException for a null activity,
 * while the static injectMePresenter writes the field directly without that check. Each call takes
 * a new get() from the Provider, so whether instances are shared depends on that Provider.
 */
package com.solrino.ningxiangconnect.activity.my;

import com.solrino.ningxiangconnect.activity.my.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProgressSearchActivity_MembersInjector
    implements MembersInjector<MyProgressSearchActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  public MyProgressSearchActivity_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<MyProgressSearchActivity> create(
      Provider<MePresenter> mePresenterProvider) {
    return new MyProgressSearchActivity_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(MyProgressSearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mePresenter = mePresenterProvider.get();
  }

  public static void injectMePresenter(
      MyProgressSearchActivity instance, Provider<MePresenter> mePresenterProvider) {
    instance.mePresenter = mePresenterProvider.get();
  }
}
