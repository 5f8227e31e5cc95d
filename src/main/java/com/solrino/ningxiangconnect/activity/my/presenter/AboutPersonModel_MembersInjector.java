/*
 * Fills the mLoginService field of an AboutPersonModel from a Provider, in one of two ways.
 * injectMembers rejects a null instance; the static injectMLoginService does not check for null.
 * The provider is asked again on every injection, so whether models share one LoginService depends
 * on the provider's scope.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import com.solrino.ningxiangconnect.netservices.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutPersonModel_MembersInjector implements MembersInjector<AboutPersonModel> {
  private final Provider<LoginService> mLoginServiceProvider;

  public AboutPersonModel_MembersInjector(Provider<LoginService> mLoginServiceProvider) {
    this.mLoginServiceProvider = mLoginServiceProvider;
  }

  public static MembersInjector<AboutPersonModel> create(
      Provider<LoginService> mLoginServiceProvider) {
    return new AboutPersonModel_MembersInjector(mLoginServiceProvider);
  }

  @Override
  public void injectMembers(AboutPersonModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginService = mLoginServiceProvider.get();
  }

  public static void injectMLoginService(
      AboutPersonModel instance, Provider<LoginService> mLoginServiceProvider) {
    instance.mLoginService = mLoginServiceProvider.get();
  }
}
