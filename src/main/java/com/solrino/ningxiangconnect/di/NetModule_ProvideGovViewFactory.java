/*
 * Supplies the GovView stored in a NetModule, reading it afresh on every get().
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideGovViewFactory
    implements Factory<GovView> {
  private final NetModule module;

  public NetModule_ProvideGovViewFactory(NetModule module) {  
    this.module = module;
  }

  @Override
  public GovView get() {  
    // Only a module built with the GovView constructor holds one; any other module gives null
    // here, and checkNotNull throws.
    return Preconditions.checkNotNull(
        module.provideGovView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GovView> create(NetModule module) {  
    return new NetModule_ProvideGovViewFactory(module);
  }
}
