/*
 * Supplies an OkHttpClient by passing a logging interceptor and a second interceptor, each taken
 * from its own provider, into NetModule.provideOkHttpClient2. The module and both providers are
 * fixed at construction. get keeps no copy of the client, so every call asks the providers and the
 * module again.
 */
package com.solrino.ningxiangconnect.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideOkHttpClient2Factory implements Factory<OkHttpClient> {
  private final NetModule module;

  private final Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider;

  private final Provider<Interceptor> interceptorProvider;

  public NetModule_ProvideOkHttpClient2Factory(
      NetModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> interceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both interceptors are fetched on each call, logging interceptor first, to match the argument
    // order. A null client from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOkHttpClient2(
            httpLoggingInterceptorProvider.get(),
            interceptorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Does the same as the constructor and adds no null checks on its arguments.
   */
  public static Factory<OkHttpClient> create(
      NetModule module,
      Provider<HttpLoggingInterceptor> httpLoggingInterceptorProvider,
      Provider<Interceptor> interceptorProvider) {
    return new NetModule_ProvideOkHttpClient2Factory(
        module, httpLoggingInterceptorProvider, interceptorProvider);
  }
}
