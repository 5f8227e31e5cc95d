/*
 * Supplies ServiceModel instances to Dagger: get builds a new model with the empty constructor,
 * then runs the members injector so mServiceNet is set before return.
 */
package com.solrino.ningxiangconnect.activity.appservice.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServiceModel_Factory implements Factory<ServiceModel> {
  private final MembersInjector<ServiceModel> serviceModelMembersInjector;

  public ServiceModel_Factory(MembersInjector<ServiceModel> serviceModelMembersInjector) {
    this.serviceModelMembersInjector = serviceModelMembersInjector;
  }

  @Override
  public ServiceModel get() {
    // injectMembers returns the instance it filled, so each get yields a fresh model.
    return MembersInjectors.injectMembers(
        serviceModelMembersInjector, new ServiceModel());
  }

  public static Factory<ServiceModel> create(
      MembersInjector<ServiceModel> serviceModelMembersInjector) {
    return new ServiceModel_Factory(serviceModelMembersInjector);
  }
}
