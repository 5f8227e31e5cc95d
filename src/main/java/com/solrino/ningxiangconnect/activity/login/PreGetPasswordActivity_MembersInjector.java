/*
 * Fills PreGetPasswordActivity's mLoginService from a Provider given at construction.
 * injectMembers throws NullPointerException for a null instance, then takes one value from the
 * provider per call; the static injectMLoginService assigns the same field from a caller-given
 * provider without that check.
 */
package com.solrino.ningxiangconnect.activity.login;

import com.solrino.ningxiangconnect.netservices.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PreGetPasswordActivity_MembersInjector implements MembersInjector<PreGetPasswordActivity> {
  private final Provider<LoginService> mLoginServiceProvider;

  public PreGetPasswordActivity_MembersInjector(Provider<LoginService> mLoginServiceProvider) {
    this.mLoginServiceProvider = mLoginServiceProvider;
  }

  public static MembersInjector<PreGetPasswordActivity> create(Provider<LoginService> mLoginServiceProvider) {
    return new PreGetPasswordActivity_MembersInjector(mLoginServiceProvider);
  }

  @Override
  public void injectMembers(PreGetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginService = mLoginServiceProvider.get();
  }

  public static void injectMLoginService(PreGetPasswordActivity instance, Provider<LoginService> mLoginServiceProvider) {
    instance.mLoginService = mLoginServiceProvider.get();
  }
}
