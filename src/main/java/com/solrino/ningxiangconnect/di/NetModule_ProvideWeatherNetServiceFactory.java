/*
 * Supplies WeatherService by handing the Retrofit from retrofitProvider to
 * NetModule.provideWeatherNetService. The factory holds only the module and the provider. It calls
 * both on every get and caches nothing.
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.netservices.WeatherService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideWeatherNetServiceFactory implements Factory<WeatherService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideWeatherNetServiceFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WeatherService get() {
    // A null WeatherService from the module becomes a NullPointerException with the message below,
    // so injected fields are never null.
    return Preconditions.checkNotNull(
        module.provideWeatherNetService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeatherService> create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideWeatherNetServiceFactory(module, retrofitProvider);
  }
}
