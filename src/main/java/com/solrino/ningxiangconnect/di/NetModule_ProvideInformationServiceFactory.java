/*
 * Supplies an InformationService by passing the Retrofit from retrofitProvider to
 * NetModule.provideInformationService, and refuses a null result.
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.netservices.InformationService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideInformationServiceFactory
    implements Factory<InformationService> {
  private final NetModule module;

  /**
   * This is expected to yield the unqualified Retrofit that matches the module method's parameter;
   * the factory itself does not check this.
   */
  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideInformationServiceFactory(NetModule module,
      Provider<Retrofit> retrofitProvider) {  
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public InformationService get() {  
    // Each get() asks the provider first, then the module. A null service raises a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideInformationService(retrofitProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<InformationService> create(NetModule module,
      Provider<Retrofit> retrofitProvider) {  
    return new NetModule_ProvideInformationServiceFactory(module, retrofitProvider);
  }
}
