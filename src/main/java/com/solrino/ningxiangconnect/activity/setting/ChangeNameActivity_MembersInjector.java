/*
 * Sets the presenter field of a ChangeNameActivity from a Dagger provider. create wraps the
 * provider, and injectMembers fills an activity that already exists. injectAboutPersonPresenter
 * does the same from a provider passed in, without needing an injector instance.
 */
package com.solrino.ningxiangconnect.activity.setting;

import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeNameActivity_MembersInjector
    implements MembersInjector<ChangeNameActivity> {
  private final Provider<AboutPersonPresenter> aboutPersonPresenterProvider;

  public ChangeNameActivity_MembersInjector(
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    this.aboutPersonPresenterProvider = aboutPersonPresenterProvider;
  }

  public static MembersInjector<ChangeNameActivity> create(
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    return new ChangeNameActivity_MembersInjector(aboutPersonPresenterProvider);
  }

  @Override
  public void injectMembers(ChangeNameActivity instance) {
        // A null target is rejected before the provider is asked for a value.
        if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }

  public static void injectAboutPersonPresenter(
      ChangeNameActivity instance, Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }
}
