/*
 * Supplies the traffic LifeNetService by passing the Retrofit from retrofitProvider to
 * NetModule.provideLifeNetService2, and rejects null.
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.netservices.LifeNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideLifeNetService2Factory
    implements Factory<LifeNetService> {
  private final NetModule module;

  /**
   * This must yield the test2 Retrofit, the one built on the two-interceptor client, for the
   * service to reach that host.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideLifeNetService2Factory(NetModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LifeNetService get() {  
    // The provider is asked on every get() before the module method is called.
    return Preconditions.checkNotNull(
        module.provideLifeNetService2(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LifeNetService> create(NetModule module,
      Provider<Retrofit> retrofitProvider) {  
    return new NetModule_ProvideLifeNetService2Factory(module, retrofitProvider);
  }
}
