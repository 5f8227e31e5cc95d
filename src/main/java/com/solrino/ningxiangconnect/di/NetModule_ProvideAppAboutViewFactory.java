/*
 * Supplies the AppAboutView held by a NetModule, asking the module again on every get().
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.activity.my.presenter.AppAboutView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideAppAboutViewFactory
    implements Factory<AppAboutView> {
  private final NetModule module;

  public NetModule_ProvideAppAboutViewFactory(NetModule module) {
    this.module = module;
  }

  @Override
  public AppAboutView get() {  
    // A module built without an AppAboutView returns null, and checkNotNull turns that into a
    // NullPointerException with the message shown.
    return Preconditions.checkNotNull(
        module.provideAppAboutView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AppAboutView> create(NetModule module) {  
    return new NetModule_ProvideAppAboutViewFactory(module);
  }
}
