/*
 * Supplies GovServiceModel instances to Dagger: get builds a new model with the empty constructor,
 * then runs the members injector so mServiceNet is filled before the model is handed out.
 */
package com.solrino.ningxiangconnect.activity.appservice.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GovServiceModel_Factory implements Factory<GovServiceModel> {
  private final MembersInjector<GovServiceModel> govServiceModelMembersInjector;

  public GovServiceModel_Factory(MembersInjector<GovServiceModel> govServiceModelMembersInjector) {
    this.govServiceModelMembersInjector = govServiceModelMembersInjector;
  }

  @Override
  public GovServiceModel get() {
    // injectMembers returns the same instance it filled, so each get yields a fresh, injected
    // model.
    return MembersInjectors.injectMembers(
        govServiceModelMembersInjector, new GovServiceModel());
  }

  public static Factory<GovServiceModel> create(
      MembersInjector<GovServiceModel> govServiceModelMembersInjector) {
    return new GovServiceModel_Factory(govServiceModelMembersInjector);
  }
}
