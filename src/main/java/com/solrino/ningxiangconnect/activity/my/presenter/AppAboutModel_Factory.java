/*
 * Creates AppAboutModel instances for the dependency graph in two steps. get first asks
 * appServiceProvider for a service and passes it to the constructor. It then runs the members
 * injector, which sets appService once more from its own provider. The returned model therefore
 * holds whatever that second provider call yields, and each get call builds a new model.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import com.solrino.ningxiangconnect.netservices.AppService;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AppAboutModel_Factory implements Factory<AppAboutModel> {
  private final MembersInjector<AppAboutModel> appAboutModelMembersInjector;

  private final Provider<AppService> appServiceProvider;

  public AppAboutModel_Factory(
      MembersInjector<AppAboutModel> appAboutModelMembersInjector,
      Provider<AppService> appServiceProvider) {
    this.appAboutModelMembersInjector = appAboutModelMembersInjector;
    this.appServiceProvider = appServiceProvider;
  }

  @Override
  public AppAboutModel get() {
    return MembersInjectors.injectMembers(
        appAboutModelMembersInjector, new AppAboutModel(appServiceProvider.get()));
  }

  public static Factory<AppAboutModel> create(
      MembersInjector<AppAboutModel> appAboutModelMembersInjector,
      Provider<AppService> appServiceProvider) {
    return new AppAboutModel_Factory(appAboutModelMembersInjector, appServiceProvider);
  }
}
