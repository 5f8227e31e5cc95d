/*
 * Supplies a Retrofit instance by passing an OkHttpClient and a GsonConverterFactory, each taken
 * from its provider, into NetModule.provideRetrofit2. All three fields are set once in the
 * constructor. Nothing is cached here, so each get call builds through the module again.
 */
package com.solrino.ningxiangconnect.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideRetrofit2Factory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetModule_ProvideRetrofit2Factory(
      NetModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is called before the converter provider. A null Retrofit throws
    // NullPointerException here, so injection sites never receive null.
    return Preconditions.checkNotNull(
        module.provideRetrofit2(httpClientProvider.get(), gsonConverterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(
      NetModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetModule_ProvideRetrofit2Factory(
        module, httpClientProvider, gsonConverterFactoryProvider);
  }
}
