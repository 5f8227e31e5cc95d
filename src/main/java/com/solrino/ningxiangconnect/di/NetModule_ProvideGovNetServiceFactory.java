/*
 * Supplies a GovNetService by passing the Retrofit from retrofitProvider to
 * NetModule.provideGovNetService, and rejects a null result.
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.netservices.GovNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideGovNetServiceFactory
    implements Factory<GovNetService> {
  private final NetModule module;

  /**
   * Any provider is accepted here, so the caller must supply the unqualified Retrofit that the
   * module method expects.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideGovNetServiceFactory(NetModule module, Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GovNetService get() {  
    // The provider is queried on each get(), before the module method runs.
    return Preconditions.checkNotNull(
        module.provideGovNetService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GovNetService> create(NetModule module, Provider<Retrofit> retrofitProvider) {  
    return new NetModule_ProvideGovNetServiceFactory(module, retrofitProvider);
  }
}
