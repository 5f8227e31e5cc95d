/*
 * Supplies ServiceNet by passing the Retrofit from retrofitProvider into
 * NetModule.provideServoceNet. The factory stores only the module and the provider, and it calls
 * both on every get.
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.netservices.ServiceNet;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideServoceNetFactory implements Factory<ServiceNet> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideServoceNetFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ServiceNet get() {
    // A null ServiceNet from the module is turned into a NullPointerException with the message
    // below, so callers never see null.
    return Preconditions.checkNotNull(
        module.provideServoceNet(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ServiceNet> create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideServoceNetFactory(module, retrofitProvider);
  }
}
