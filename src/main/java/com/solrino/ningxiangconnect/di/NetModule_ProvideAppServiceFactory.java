/*
 * Dagger factory that builds an AppService by getting a Retrofit from its Provider and handing it
 * to NetModule.provideAppService. Each get call repeats both steps. Any caching comes from the
 * provider or the component, not from this class.
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.netservices.AppService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideAppServiceFactory
    implements Factory<AppService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideAppServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppService get() {
    // A null result throws a NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(
        module.provideAppService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppService> create(NetModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideAppServiceFactory(module, retrofitProvider);
  }
}
