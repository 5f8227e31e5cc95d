/*
 * Builds an AboutPersonModel for the dependency graph. get creates a new instance with the empty
 * constructor and passes it through the stored members injector, which fills mLoginService before
 * the instance is returned, so each get call yields a fresh, injected model.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutPersonModel_Factory implements Factory<AboutPersonModel> {
  private final MembersInjector<AboutPersonModel> aboutPersonModelMembersInjector;

  public AboutPersonModel_Factory(
      MembersInjector<AboutPersonModel> aboutPersonModelMembersInjector) {
    this.aboutPersonModelMembersInjector = aboutPersonModelMembersInjector;
  }

  @Override
  public AboutPersonModel get() {
    return MembersInjectors.injectMembers(
        aboutPersonModelMembersInjector, new AboutPersonModel());
  }

  public static Factory<AboutPersonModel> create(
      MembersInjector<AboutPersonModel> aboutPersonModelMembersInjector) {
    return new AboutPersonModel_Factory(aboutPersonModelMembersInjector);
  }
}
