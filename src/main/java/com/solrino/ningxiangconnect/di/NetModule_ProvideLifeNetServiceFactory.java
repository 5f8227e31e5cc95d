/*
 * Supplies the unqualified LifeNetService by passing the Retrofit from retrofitProvider to
 * NetModule.provideLifeNetService, and rejects null.
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.netservices.LifeNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideLifeNetServiceFactory
    implements Factory<LifeNetService> {
  private final NetModule module;

  /**
   * This must yield the unqualified Retrofit; the traffic and items bindings of the same interface
   * have factories of their own.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideLifeNetServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LifeNetService get() {  
    // retrofitProvider.get() runs before the module method on every call.
    return Preconditions.checkNotNull(
        module.provideLifeNetService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifeNetService> create(NetModule module,
      Provider<Retrofit> retrofitProvider) {  
    return new NetModule_ProvideLifeNetServiceFactory(module, retrofitProvider);
  }
}
