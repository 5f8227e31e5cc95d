/*
 * Dagger factory for HomeModel: each get() builds a new instance with the no-argument constructor,
 * then runs the members injector, so mHomeNetService is set before the model is returned.
 */
package com.solrino.ningxiangconnect.activity.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HomeModel_Factory implements Factory<HomeModel> {
  private final MembersInjector<HomeModel> homeModelMembersInjector;

  public HomeModel_Factory(MembersInjector<HomeModel> homeModelMembersInjector) {
    this.homeModelMembersInjector = homeModelMembersInjector;
  }

  @Override
  public HomeModel get() {
    return MembersInjectors.injectMembers(
        homeModelMembersInjector, new HomeModel());
  }

  public static Factory<HomeModel> create(MembersInjector<HomeModel> homeModelMembersInjector) {
    return new HomeModel_Factory(homeModelMembersInjector);
  }
}
