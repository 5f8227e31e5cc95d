/*
 * Fills the LoginService field of a ResetPasswordActivity from a Dagger Provider. create wraps the
 * provider in an injector. injectMembers rejects a null activity and then assigns the result of
 * provider.get() to the field.
 */
package com.solrino.ningxiangconnect.activity.login;

import com.solrino.ningxiangconnect.netservices.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetPasswordActivity_MembersInjector
    implements MembersInjector<ResetPasswordActivity> {
  private final Provider<LoginService> mLoginServiceProvider;

  public ResetPasswordActivity_MembersInjector(Provider<LoginService> mLoginServiceProvider) {
    this.mLoginServiceProvider = mLoginServiceProvider;
  }

  public static MembersInjector<ResetPasswordActivity> create(
      Provider<LoginService> mLoginServiceProvider) {
    return new ResetPasswordActivity_MembersInjector(mLoginServiceProvider);
  }

  @Override
  public void injectMembers(ResetPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mLoginService = mLoginServiceProvider.get();
  }

  /**
   * Static variant that does the same assignment without the explicit null check, so a null
   * instance fails on the field access instead.
   */
  public static void injectMLoginService(
      ResetPasswordActivity instance, Provider<LoginService> mLoginServiceProvider) {
    instance.mLoginService = mLoginServiceProvider.get();
  }
}
