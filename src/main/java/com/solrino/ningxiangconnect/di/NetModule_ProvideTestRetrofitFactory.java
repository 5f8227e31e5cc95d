/*
 * Supplies a Retrofit through NetModule.provideTestRetrofit, feeding it an OkHttpClient and a
 * GsonConverterFactory taken from their providers. The structure is the same as the
 * provideTestRetrofit2 factory, but it calls a separate module method. get stores no result, so
 * each call repeats the build.
 */
package com.solrino.ningxiangconnect.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class NetModule_ProvideTestRetrofitFactory implements Factory<Retrofit> {
  private final NetModule module;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<GsonConverterFactory> gsonConverterFactoryProvider;

  public NetModule_ProvideTestRetrofitFactory(
      NetModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    this.module = module;
    this.httpClientProvider = httpClientProvider;
    this.gsonConverterFactoryProvider = gsonConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // Both providers are called on every get, client first. A null Retrofit is rejected with a
    // NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        module.provideTestRetrofit(httpClientProvider.get(), gsonConverterFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor and adds no argument checks.
   */
  public static Factory<Retrofit> create(
      NetModule module,
      Provider<OkHttpClient> httpClientProvider,
      Provider<GsonConverterFactory> gsonConverterFactoryProvider) {
    return new NetModule_ProvideTestRetrofitFactory(
        module, httpClientProvider, gsonConverterFactoryProvider);
  }
}
