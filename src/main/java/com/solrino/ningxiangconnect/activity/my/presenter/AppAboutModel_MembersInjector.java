/*
 * Assigns AppAboutModel.appService from a Provider, overwriting the value the constructor set.
 * injectMembers throws NullPointerException for a null instance, while the static injectAppService
 * assigns without that check. Each call asks the provider anew.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import com.solrino.ningxiangconnect.netservices.AppService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppAboutModel_MembersInjector implements MembersInjector<AppAboutModel> {
  private final Provider<AppService> appServiceProvider;

  public AppAboutModel_MembersInjector(Provider<AppService> appServiceProvider) {
    this.appServiceProvider = appServiceProvider;
  }

  public static MembersInjector<AppAboutModel> create(Provider<AppService> appServiceProvider) {
    return new AppAboutModel_MembersInjector(appServiceProvider);
  }

  @Override
  public void injectMembers(AppAboutModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.appService = appServiceProvider.get();
  }

  public static void injectAppService(
      AppAboutModel instance, Provider<AppService> appServiceProvider) {
    instance.appService = appServiceProvider.get();
  }
}
