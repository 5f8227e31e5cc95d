/*
 * Supplies the MeView stored in a NetModule, reading the module on every get().
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.activity.my.presenter.MeView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideMeViewFactory implements Factory<MeView> {
  private final NetModule module;

  public NetModule_ProvideMeViewFactory(NetModule module) {  
    this.module = module;
  }

  @Override
  public MeView get() {  
    // Only the two constructors taking a MeView set it; other modules give null, which
    // checkNotNull rejects.
    return Preconditions.checkNotNull(
        module.provideMeView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MeView> create(NetModule module) {  
    return new NetModule_ProvideMeViewFactory(module);
  }
}
