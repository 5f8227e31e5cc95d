/*
 * Dagger component implementation with no bindings or state: inject runs a no-op members injector
 * on MvpApp, and the builder needs no modules.
 */
package com.lanvelio.android.base.framework.di;

import com.lanvelio.android.base.framework.MvpApp;

import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

public final class DaggerAppComponent implements AppComponent {

  private DaggerAppComponent(Builder builder) {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AppComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(MvpApp dMvpApp) {
    MembersInjectors.<MvpApp>noOp().injectMembers(dMvpApp);
  }

  public static final class Builder {
    private Builder() {}

    public AppComponent build() {
      return new DaggerAppComponent(this);
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component.
     */
    @Deprecated
    public Builder module(ContextModule contextModule) {
      // The module is only null-checked and then dropped, so passing it changes nothing.
      Preconditions.checkNotNull(contextModule);
      return this;
    }
  }
}
