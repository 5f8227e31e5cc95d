/*
 * Supplies GovNetServices by handing the Retrofit from retrofitProvider to
 * NetModule.provideGovNetServices, and rejects a null result.
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.activity.gov.netservices.GovNetServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideGovNetServicesFactory
    implements Factory<GovNetServices> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideGovNetServicesFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GovNetServices get() {  
    // retrofitProvider.get() runs on each call; whether that builds a new Retrofit depends on the
    // provider passed in.
    return Preconditions.checkNotNull(
        module.provideGovNetServices(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GovNetServices> create(NetModule module,
      Provider<Retrofit> retrofitProvider) {  
    return new NetModule_ProvideGovNetServicesFactory(module, retrofitProvider);
  }
}
