/*
 * Fills the activity's aboutPersonPresenter field from a Provider, as a Dagger members injector
 * does. create wraps a provider in a new injector; injectMembers rejects a null instance and then
 * assigns the result of get(), while the static injectAboutPersonPresenter performs the same
 * assignment for one field without the null check.
 */
package com.solrino.ningxiangconnect.activity.setting;

import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneNumActivity_MembersInjector
    implements MembersInjector<ChangePhoneNumActivity> {
  private final Provider<AboutPersonPresenter> aboutPersonPresenterProvider;

  public ChangePhoneNumActivity_MembersInjector(
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    this.aboutPersonPresenterProvider = aboutPersonPresenterProvider;
  }

  public static MembersInjector<ChangePhoneNumActivity> create(
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    return new ChangePhoneNumActivity_MembersInjector(aboutPersonPresenterProvider);
  }

  @Override
  public void injectMembers(ChangePhoneNumActivity instance) {
    // A null instance fails here with a clear message instead of on the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on each injection, so whether instances share a presenter depends on the
    // provider.
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }

  public static void injectAboutPersonPresenter(
      ChangePhoneNumActivity instance, Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }
}
