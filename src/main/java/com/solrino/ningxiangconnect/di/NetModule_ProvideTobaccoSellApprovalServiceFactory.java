/*
 * Supplies TobaccoSellApprovalService by passing the Retrofit from retrofitProvider into
 * NetModule.provideTobaccoSellApprovalService. The module and provider are fixed at construction.
 * Because get caches nothing, any sharing of the service depends on how the provider is wired.
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.netservices.TobaccoSellApprovalService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class NetModule_ProvideTobaccoSellApprovalServiceFactory implements Factory<TobaccoSellApprovalService> {
  private final NetModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetModule_ProvideTobaccoSellApprovalServiceFactory(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TobaccoSellApprovalService get() {
    // Requests Retrofit anew on each call. A null service from the module throws
    // NullPointerException with the message below rather than being returned.
    return Preconditions.checkNotNull(
        module.provideTobaccoSellApprovalService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TobaccoSellApprovalService> create(
      NetModule module, Provider<Retrofit> retrofitProvider) {
    return new NetModule_ProvideTobaccoSellApprovalServiceFactory(module, retrofitProvider);
  }
}
