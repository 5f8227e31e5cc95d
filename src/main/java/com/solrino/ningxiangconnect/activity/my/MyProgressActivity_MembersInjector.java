/*
 * Sets MyProgressActivity's mePresenter field from a Dagger Provider, either through an injector
 * instance or through the static helper.
 */
package com.solrino.ningxiangconnect.activity.my;

import com.solrino.ningxiangconnect.activity.my.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProgressActivity_MembersInjector implements MembersInjector<MyProgressActivity> {
  private final Provider<MePresenter> mePresenterProvider;

  public MyProgressActivity_MembersInjector(Provider<MePresenter> mePresenterProvider) {  
    this.mePresenterProvider = mePresenterProvider;
  }

  public static MembersInjector<MyProgressActivity> create(Provider<MePresenter> mePresenterProvider) {  
      return new MyProgressActivity_MembersInjector(mePresenterProvider);
  }

  @Override
  public void injectMembers(MyProgressActivity instance) {  
    // The null check comes first so that a null activity fails with a clear message instead of
    // failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every call, so whether the same presenter comes back depends
    // on how the provider is scoped.
    instance.mePresenter = mePresenterProvider.get();
  }

  /**
   * This static form does the same field write without the null check.
   */
  public static void injectMePresenter(MyProgressActivity instance, Provider<MePresenter> mePresenterProvider) {
        instance.mePresenter = mePresenterProvider.get();
  }
}
