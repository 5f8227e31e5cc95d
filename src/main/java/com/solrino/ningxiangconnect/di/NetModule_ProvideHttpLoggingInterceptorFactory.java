/*
 * Dagger factory that returns the HttpLoggingInterceptor from
 * NetModule.provideHttpLoggingInterceptor each time get is called.
 */
package com.solrino.ningxiangconnect.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import okhttp3.logging.HttpLoggingInterceptor;

public final class NetModule_ProvideHttpLoggingInterceptorFactory
    implements Factory<HttpLoggingInterceptor> {
  private final NetModule module;

  public NetModule_ProvideHttpLoggingInterceptorFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public HttpLoggingInterceptor get() {
    return Preconditions.checkNotNull(
        module.provideHttpLoggingInterceptor(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static create builds the factory from just the module, exactly as the constructor does.
   */
  public static Factory<HttpLoggingInterceptor> create(NetModule module) {
    return new NetModule_ProvideHttpLoggingInterceptorFactory(module);
  }
}
