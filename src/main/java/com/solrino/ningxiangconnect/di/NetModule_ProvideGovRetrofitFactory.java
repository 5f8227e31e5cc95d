/*
 * Supplies the gov Retrofit by fetching a client and a converter from its two providers and
 * passing them to NetModule.provideGovRetrofit, and rejects a null result.
 */
package com.solrino.ningxiangconnect.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideGovRetrofitFactory
    implements Factory<Retrofit> {
  private final NetModule module;

  /**
   * This should yield the unqualified logging-only client that provideGovRetrofit is declared to
   * take.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetModule_ProvideGovRetrofitFactory(NetModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {  
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {  
    // Java evaluates arguments left to right, so the client is fetched before the converter on
    // every call. A null Retrofit raises a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideGovRetrofit(httpClientProvider.get(), gsonConverterFactoryProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Retrofit> create(NetModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {  
    return new NetModule_ProvideGovRetrofitFactory(module, httpClientProvider, gsonConverterFactoryProvider);
  }
}
