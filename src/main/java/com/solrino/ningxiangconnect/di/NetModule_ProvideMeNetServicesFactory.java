/*
 * Supplies a MeNetService by passing the Retrofit from retrofitProvider to
 * NetModule.provideMeNetServices, and rejects a null result.
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.activity.my.presenter.MeNetService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideMeNetServicesFactory
    implements Factory<MeNetService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideMeNetServicesFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MeNetService get() {  
    // The provider is consulted before the module on every call.
    return Preconditions.checkNotNull(
        module.provideMeNetServices(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeNetService> create(NetModule module,
      Provider<Retrofit> retrofitProvider) {  
    return new NetModule_ProvideMeNetServicesFactory(module, retrofitProvider);
  }
}
