/*
 * Supplies ServicePresenter instances for the dependency graph. get() constructs a fresh presenter
 * with its empty constructor and then fills its view and model fields through the members
 * injector, so every call returns a new, fully injected object.
 */
package com.solrino.ningxiangconnect.activity.appservice.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ServicePresenter_Factory implements Factory<ServicePresenter> {
  private final MembersInjector<ServicePresenter> servicePresenterMembersInjector;

  public ServicePresenter_Factory(MembersInjector<ServicePresenter> servicePresenterMembersInjector) {
    this.servicePresenterMembersInjector = servicePresenterMembersInjector;
  }

  @Override
  public ServicePresenter get() {
    return MembersInjectors.injectMembers(servicePresenterMembersInjector, new ServicePresenter());
  }

  public static Factory<ServicePresenter> create(MembersInjector<ServicePresenter> servicePresenterMembersInjector) {
    return new ServicePresenter_Factory(servicePresenterMembersInjector);
  }
}
