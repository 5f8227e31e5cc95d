/*
 * Dagger members injector that fills the mLoginService field of GetPasswordBackByMailActivity from
 * its provider. injectMembers rejects a null activity first and then asks the provider on every
 * call. The static injectMLoginService does the same assignment without that check, so a null
 * instance there fails when the field is written.
 */
package com.solrino.ningxiangconnect.activity.login;

import com.solrino.ningxiangconnect.netservices.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetPasswordBackByMailActivity_MembersInjector implements MembersInjector<GetPasswordBackByMailActivity> {
  private final Provider<LoginService> mLoginServiceProvider;

  public GetPasswordBackByMailActivity_MembersInjector(Provider<LoginService> mLoginServiceProvider) {
    this.mLoginServiceProvider = mLoginServiceProvider;
  }

  public static MembersInjector<GetPasswordBackByMailActivity> create(Provider<LoginService> mLoginServiceProvider) {
    return new GetPasswordBackByMailActivity_MembersInjector(mLoginServiceProvider);
  }

  @Override
  public void injectMembers(GetPasswordBackByMailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginService = mLoginServiceProvider.get();
  }

  public static void injectMLoginService(GetPasswordBackByMailActivity instance, Provider<LoginService> mLoginServiceProvider) {
    instance.mLoginService = mLoginServiceProvider.get();
  }
}
