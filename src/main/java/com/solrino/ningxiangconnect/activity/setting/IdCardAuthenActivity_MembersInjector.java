/*
 * Fills the presenter field of an IdCardAuthenActivity from a Provider. The instance form is used
 * through the MembersInjector interface, and the static form takes the provider per call.
 */
package com.solrino.ningxiangconnect.activity.setting;

import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IdCardAuthenActivity_MembersInjector
    implements MembersInjector<IdCardAuthenActivity> {
  private final Provider<AboutPersonPresenter> aboutPersonPresenterProvider;

  public IdCardAuthenActivity_MembersInjector(
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    this.aboutPersonPresenterProvider = aboutPersonPresenterProvider;
  }

  public static MembersInjector<IdCardAuthenActivity> create(
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    return new IdCardAuthenActivity_MembersInjector(aboutPersonPresenterProvider);
  }

  @Override
  public void injectMembers(IdCardAuthenActivity instance) {
    // Rejects a null target up front with an explicit message, rather than failing on the field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }

  /**
   * Does the same field write as injectMembers, but takes the provider per call and skips the null
   * check.
   */
  public static void injectAboutPersonPresenter(
      IdCardAuthenActivity instance,
      Provider<AboutPersonPresenter> aboutPersonPresenterProvider) {
    instance.aboutPersonPresenter = aboutPersonPresenterProvider.get();
  }
}
