/*
 * Supplies a LoginService by passing the Retrofit from retrofitProvider to
 * NetModule.provideLoginService, and refuses a null result.
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.netservices.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideLoginServiceFactory
    implements Factory<LoginService> {
  private final NetModule module;

  /**
   * This is expected to yield the unqualified Retrofit, so login calls use the logging-only client
   * and the default base URL.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideLoginServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {  
    // Each get() fetches the Retrofit first, then asks the module for the service.
    return Preconditions.checkNotNull(
        module.provideLoginService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginService> create(NetModule module,
      Provider<Retrofit> retrofitProvider) {  
    return new NetModule_ProvideLoginServiceFactory(module, retrofitProvider);
  }
}
