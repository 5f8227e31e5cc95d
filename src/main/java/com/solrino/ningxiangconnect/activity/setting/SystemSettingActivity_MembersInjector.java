/*
 * Sets SystemSettingActivity's aboutPersonPresenter field from a Provider, asking the provider for
 * a value on every injection rather than holding one.
 */
package com.solrino.ningxiangconnect.activity.setting;

import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemSettingActivity_MembersInjector implements MembersInjector<SystemSettingActivity> {

  private final Provider<AboutPersonPresenter> aboutPersonPresenterProvider;

  public SystemSettingActivity_MembersInjector(Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    this.aboutPersonPresenterProvider = aboutPersonPresenterProvider;
  }

  public static MembersInjector<SystemSettingActivity> create(Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    return new SystemSettingActivity_MembersInjector(aboutPersonPresenterProvider);
  }

  @Override
  public void injectMembers(SystemSettingActivity instance) {
    // A null activity is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }

  /**
   * Same assignment as injectMembers but without the null check, so a null instance fails on the
   * field write instead.
   */
  public static void injectAboutPersonPresenter(SystemSettingActivity instance,
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }
}
