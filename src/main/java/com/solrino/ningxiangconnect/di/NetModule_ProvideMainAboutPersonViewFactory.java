/*
 * Supplies the AboutPersonView stored in a NetModule through provideMainAboutPersonView, reading
 * it afresh on every get().
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.activity.my.presenter.AboutPersonView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideMainAboutPersonViewFactory
    implements Factory<AboutPersonView> {
  private final NetModule module;

  public NetModule_ProvideMainAboutPersonViewFactory(NetModule module) {  
    this.module = module;
  }

  @Override
  public AboutPersonView get() {  
    // Only the six-argument constructor stores an AboutPersonView; any other module yields null
    // here, and checkNotNull throws.
    return Preconditions.checkNotNull(
        module.provideMainAboutPersonView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AboutPersonView> create(NetModule module) {  
    return new NetModule_ProvideMainAboutPersonViewFactory(module);
  }
}
