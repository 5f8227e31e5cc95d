/*
 * Supplies the MainFragmentView a NetModule was built with, asking the module each time get() is
 * called.
 */
package com.solrino.ningxiangconnect.di;

import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NetModule_ProvideMainFragmentViewFactory
    implements Factory<MainFragmentView> {
  private final NetModule module;

  public NetModule_ProvideMainFragmentViewFactory(NetModule module) {  
    this.module = module;
  }

  @Override
  public MainFragmentView get() {  
    // Either MainFragmentView constructor stores the view. Any other constructor leaves it null,
    // and checkNotNull then throws a NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMainFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainFragmentView> create(NetModule module) {  
    return new NetModule_ProvideMainFragmentViewFactory(module);
  }
}
