/*
 * Assigns MyPreorderDetailActivity's mePresenter from a Provider, calling get() on every
 * injection. create wraps the Provider, and injectMembers throws NullPointerException for a null
 * activity before touching the field.
 */
package com.solrino.ningxiangconnect.activity.my;

import com.solrino.ningxiangconnect.activity.my.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPreorderDetailActivity_MembersInjector
    implements MembersInjector<MyPreorderDetailActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  public MyPreorderDetailActivity_MembersInjector(Provider<MePresenter> mePresenterProvider) {
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<MyPreorderDetailActivity> create(
      Provider<MePresenter> mePresenterProvider) {
    return new MyPreorderDetailActivity_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(MyPreorderDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mePresenter = mePresenterProvider.get();
  }

  /**
   * Static path for this one field; it skips the null check, so a null instance fails on the
   * assignment itself.
   */
  public static void injectMePresenter(
      MyPreorderDetailActivity instance, Provider<MePresenter> mePresenterProvider) {
    instance.mePresenter = mePresenterProvider.get();
  }
}
