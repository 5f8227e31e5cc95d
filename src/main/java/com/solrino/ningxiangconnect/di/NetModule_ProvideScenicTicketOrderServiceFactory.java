/*
 * Supplies ScenicTicketOrderService by handing the Retrofit from retrofitProvider to
 * NetModule.provideScenicTicketOrderService. The module and provider are stored at construction.
 * get keeps nothing, so each call goes through both again.
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.netservices.ScenicTicketOrderService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideScenicTicketOrderServiceFactory implements Factory<ScenicTicketOrderService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideScenicTicketOrderServiceFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScenicTicketOrderService get() {
    // Asks the provider for Retrofit each time. If the module returns null, this throws
    // NullPointerException with the message below instead of returning it.
    return Preconditions.checkNotNull(
        module.provideScenicTicketOrderService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScenicTicketOrderService> create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideScenicTicketOrderServiceFactory(module, retrofitProvider);
  }
}
