/*
 * Fills MyFragment's @Inject mLifePresenter from a Dagger Provider; the component in
 * onActivityCreated calls injectMembers with the fragment.
 */
package com.solrino.ningxiangconnect.activity.my;

import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  private final Provider<LifePresenter> mLifePresenterProvider;

  public MyFragment_MembersInjector(Provider<LifePresenter> mLifePresenterProvider) {
    this.mLifePresenterProvider = mLifePresenterProvider;
  }

  public static MembersInjector<MyFragment> create(Provider<LifePresenter> mLifePresenterProvider) {
    return new MyFragment_MembersInjector(mLifePresenterProvider);
  }

  @Override
  public void injectMembers(MyFragment instance) {
    // Null targets are rejected with an explicit message before the provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLifePresenter = mLifePresenterProvider.get();
  }

  /**
   * Sets only mLifePresenter from a provider, without building an injector.
   */
  public static void injectMLifePresenter(MyFragment instance, Provider<LifePresenter> mLifePresenterProvider) {
    instance.mLifePresenter = mLifePresenterProvider.get();
  }
}
