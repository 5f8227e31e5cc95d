/*
 * Fills the activity's presenter field from a Provider when injectMembers is called. It writes
 * mServicePresenter directly, so that field must stay non-private.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import com.solrino.ningxiangconnect.activity.appservice.presenter.ServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TVPaySearchResultActivity_MembersInjector
    implements MembersInjector<TVPaySearchResultActivity> {
  private final Provider<ServicePresenter> mServicePresenterProvider;

  public TVPaySearchResultActivity_MembersInjector(
      Provider<ServicePresenter> mServicePresenterProvider) {
    this.mServicePresenterProvider = mServicePresenterProvider;
  }

  public static MembersInjector<TVPaySearchResultActivity> create(
      Provider<ServicePresenter> mServicePresenterProvider) {
    return new TVPaySearchResultActivity_MembersInjector(mServicePresenterProvider);
  }

  @Override
  public void injectMembers(TVPaySearchResultActivity instance) {
    // A null instance is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mServicePresenter = mServicePresenterProvider.get();
  }
}
