/*
 * Dagger factory that builds an OkHttpClient in two steps: it pulls an HttpLoggingInterceptor from
 * its provider, then passes it to NetModule.provideTestOkHttpClient. The interceptor is fetched
 * again on every get, so whether clients share one depends on how that provider is scoped.
 */
package com.solrino.ningxiangconnect.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideTestOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  public NetModule_ProvideTestOkHttpClientFactory(
      NetModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // A null client fails here with a NullPointerException rather than reaching the code that
    // injects it.
    return Preconditions.checkNotNull(
        module.provideTestOkHttpClient(httpLoggingInterceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OkHttpClient> create(
      NetModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider) {
    return new NetModule_ProvideTestOkHttpClientFactory(module, httpLoggingInterceptorProvider);
  }
}
