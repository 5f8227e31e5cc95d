/*
 * Supplies a PersonInfoSetting with its AboutPersonPresenter. It asks the held Provider for an
 * instance at each injection and writes that instance straight into the field. injectMembers
 * rejects a null target with a NullPointerException, while the static helper assigns from whatever
 * provider it is given.
 */
package com.solrino.ningxiangconnect.activity.setting;

import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PersonInfoSetting_MembersInjector implements MembersInjector<PersonInfoSetting> {
  private final Provider<AboutPersonPresenter> aboutPersonPresenterProvider;

  public PersonInfoSetting_MembersInjector(
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    this.aboutPersonPresenterProvider = aboutPersonPresenterProvider;
  }

  public static MembersInjector<PersonInfoSetting> create(
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    return new PersonInfoSetting_MembersInjector(aboutPersonPresenterProvider);
  }

  @Override
  public void injectMembers(PersonInfoSetting instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }

  public static void injectAboutPersonPresenter(PersonInfoSetting instance,
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }
}
