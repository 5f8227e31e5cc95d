/*
 * Sets the two injected fields of AboutPersonPresenter from their Providers. injectMembers throws
 * NullPointerException for a null instance, then assigns the model before the view. The static
 * injectAboutPersonModel and injectMAboutPersonView each set one field, without a null check.
 * Every call asks the provider again, so the providers' scope decides whether presenters share a
 * model or view.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutPersonPresenter_MembersInjector
    implements MembersInjector<AboutPersonPresenter> {
  private final Provider<AboutPersonModel> aboutPersonModelProvider;

  private final Provider<AboutPersonView> mAboutPersonViewProvider;

  public AboutPersonPresenter_MembersInjector(
      Provider<AboutPersonModel> aboutPersonModelProvider,
      Provider<AboutPersonView> mAboutPersonViewProvider) {
    this.aboutPersonModelProvider = aboutPersonModelProvider;
    this.mAboutPersonViewProvider = mAboutPersonViewProvider;
  }

  public static MembersInjector<AboutPersonPresenter> create(
      Provider<AboutPersonModel> aboutPersonModelProvider,
      Provider<AboutPersonView> mAboutPersonViewProvider) {
    return new AboutPersonPresenter_MembersInjector(
        aboutPersonModelProvider, mAboutPersonViewProvider);
  }

  @Override
  public void injectMembers(AboutPersonPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Both fields must be set before any request or callback runs, because the presenter uses them
    // without null checks.
    instance.aboutPersonModel = aboutPersonModelProvider.get();
    instance.mAboutPersonView = mAboutPersonViewProvider.get();
  }

  public static void injectAboutPersonModel(
      AboutPersonPresenter instance, Provider<AboutPersonModel> aboutPersonModelProvider) {
    instance.aboutPersonModel = aboutPersonModelProvider.get();
  }

  public static void injectMAboutPersonView(
      AboutPersonPresenter instance, Provider<AboutPersonView> mAboutPersonViewProvider) {
    instance.mAboutPersonView = mAboutPersonViewProvider.get();
  }
}
