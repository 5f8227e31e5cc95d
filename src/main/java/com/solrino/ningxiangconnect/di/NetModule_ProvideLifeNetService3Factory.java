/*
 * Supplies the items LifeNetService by passing the Retrofit from retrofitProvider to
 * NetModule.provideLifeNetService3, and rejects null.
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.netservices.LifeNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideLifeNetService3Factory
    implements Factory<LifeNetService> {
  private final NetModule module;

  /**
   * This must yield the mainService2 Retrofit; any other Retrofit would send the same interface
   * calls to a different base URL.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideLifeNetService3Factory(NetModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LifeNetService get() {  
    // Both the provider and the module are consulted on each get().
    return Preconditions.checkNotNull(
        module.provideLifeNetService3(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifeNetService> create(NetModule module,
      Provider<Retrofit> retrofitProvider) {  
    return new NetModule_ProvideLifeNetService3Factory(module, retrofitProvider);
  }
}
