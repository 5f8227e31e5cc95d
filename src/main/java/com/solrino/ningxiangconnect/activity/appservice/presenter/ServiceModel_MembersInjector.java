/*
 * Fills ServiceModel's mServiceNet from a Provider of ServiceNet, through injectMembers on an
 * instance or through the static injectMServiceNet.
 */
package com.solrino.ningxiangconnect.activity.appservice.presenter;

import com.solrino.ningxiangconnect.netservices.ServiceNet;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ServiceModel_MembersInjector implements MembersInjector<ServiceModel> {
  private final Provider<ServiceNet> mServiceNetProvider;

  public ServiceModel_MembersInjector(Provider<ServiceNet> mServiceNetProvider) {
    this.mServiceNetProvider = mServiceNetProvider;
  }

  public static MembersInjector<ServiceModel> create(Provider<ServiceNet> mServiceNetProvider) {
    return new ServiceModel_MembersInjector(mServiceNetProvider);
  }

  @Override
  public void injectMembers(ServiceModel instance) {
    // A null instance is refused with a NullPointerException before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mServiceNet = mServiceNetProvider.get();
  }

  public static void injectMServiceNet(
      ServiceModel instance, Provider<ServiceNet> mServiceNetProvider) {
    // This static path skips the null check, so a null instance fails on the field write.
    instance.mServiceNet = mServiceNetProvider.get();
  }
}
