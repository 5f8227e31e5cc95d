/*
 * Writes the service field of a ScenicTicketOrderModel from a Provider. injectMembers throws a
 * NullPointerException for a null instance before asking the provider. The static injectService
 * has no such check and fails at the field write instead.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.presenter;

import com.solrino.ningxiangconnect.netservices.ScenicTicketOrderService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScenicTicketOrderModel_MembersInjector
    implements MembersInjector<ScenicTicketOrderModel> {
  private final Provider<ScenicTicketOrderService> serviceProvider;

  public ScenicTicketOrderModel_MembersInjector(
      Provider<ScenicTicketOrderService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<ScenicTicketOrderModel> create(
      Provider<ScenicTicketOrderService> serviceProvider) {
    return new ScenicTicketOrderModel_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(ScenicTicketOrderModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection makes a new provider lookup; whether models share a service is up to the
    // provider's binding.
    instance.service = serviceProvider.get();
  }

  public static void injectService(
      ScenicTicketOrderModel instance, Provider<ScenicTicketOrderService> serviceProvider) {
    instance.service = serviceProvider.get();
  }
}
