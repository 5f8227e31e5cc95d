/*
 * Fills the appAboutPresenter field of a MyTakeNumActivity with an instance taken from the
 * Provider given at construction. injectMembers throws NullPointerException when given a null
 * activity. The static injectAppAboutPresenter writes the same field with no null check. Each call
 * takes a new get() from the Provider, so whether the presenter is shared depends on how that
 * Provider is scoped.
 */
package com.solrino.ningxiangconnect.activity.my;

import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyTakeNumActivity_MembersInjector
    implements MembersInjector<MyTakeNumActivity> {
  private final Provider<AppAboutPresenter> appAboutPresenterProvider;

  public MyTakeNumActivity_MembersInjector(
      Provider<AppAboutPresenter> appAboutPresenterProvider) {
    this.appAboutPresenterProvider = appAboutPresenterProvider;
  }

  public static MembersInjector<MyTakeNumActivity> create(
      Provider<AppAboutPresenter> appAboutPresenterProvider) {
    return new MyTakeNumActivity_MembersInjector(appAboutPresenterProvider);
  }

  @Override
  public void injectMembers(MyTakeNumActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appAboutPresenter = appAboutPresenterProvider.get();
  }

  public static void injectAppAboutPresenter(
      MyTakeNumActivity instance, Provider<AppAboutPresenter> appAboutPresenterProvider) {
    instance.appAboutPresenter = appAboutPresenterProvider.get();
  }
}
