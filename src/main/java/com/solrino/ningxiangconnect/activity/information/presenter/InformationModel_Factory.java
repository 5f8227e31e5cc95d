package com.solrino.ningxiangconnect.activity.information.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies InformationModel instances. Each get() builds a new object with the no-argument
 * constructor, then has the held MembersInjector fill its injected field, so every call returns a
 * separate instance.
 */
public final class InformationModel_Factory implements Factory<InformationModel> {
  private final MembersInjector<InformationModel> informationModelMembersInjector;

  public InformationModel_Factory(MembersInjector<InformationModel> informationModelMembersInjector) {
    this.informationModelMembersInjector = informationModelMembersInjector;
  }

  @Override
  public InformationModel get() {
    // Injection finishes before the instance is handed back.
    return MembersInjectors.injectMembers(informationModelMembersInjector, new InformationModel());
  }

  public static Factory<InformationModel> create(
      MembersInjector<InformationModel> informationModelMembersInjector) {
    return new InformationModel_Factory(informationModelMembersInjector);
  }
}
