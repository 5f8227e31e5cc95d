/*
 * Dagger factory for MainModel: each get() creates a new instance with the no-argument
 * constructor, then runs the members injector, so mWeatherService is set before the model is
 * returned.
 */
package com.solrino.ningxiangconnect.activity.home.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MainModel_Factory implements Factory<MainModel> {
  private final MembersInjector<MainModel> mainModelMembersInjector;

  public MainModel_Factory(MembersInjector<MainModel> mainModelMembersInjector) {
    this.mainModelMembersInjector = mainModelMembersInjector;
  }

  @Override
  public MainModel get() {
    return MembersInjectors.injectMembers(
        mainModelMembersInjector, new MainModel());
  }

  public static Factory<MainModel> create(MembersInjector<MainModel> mainModelMembersInjector) {
    return new MainModel_Factory(mainModelMembersInjector);
  }
}
