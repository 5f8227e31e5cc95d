/*
 * Supplies HomeNetService through NetModule.provideTestNetService, using the Retrofit drawn from
 * retrofitProvider. Only the module and provider are held. Each get call repeats the whole lookup,
 * with no caching here.
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.netservices.HomeNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideTestNetServiceFactory implements Factory<HomeNetService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideTestNetServiceFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HomeNetService get() {
    // Retrofit is fetched again on every call. A null HomeNetService from the module throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideTestNetService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeNetService> create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideTestNetServiceFactory(module, retrofitProvider);
  }
}
