/*
 * Supplies ScenicSpotService by passing the Retrofit from retrofitProvider into
 * NetModule.provideScenicSpotService. This factory holds no instance of its own, so any sharing of
 * the service comes from the provider wiring.
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.netservices.ScenicSpotService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideScenicSpotServiceFactory implements Factory<ScenicSpotService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideScenicSpotServiceFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScenicSpotService get() {
    // A new Retrofit is requested on every call. A null service from the module becomes a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideScenicSpotService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ScenicSpotService> create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideScenicSpotServiceFactory(module, retrofitProvider);
  }
}
