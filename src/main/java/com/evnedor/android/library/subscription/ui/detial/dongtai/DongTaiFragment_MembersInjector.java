/*
 * Sets the presenter field of a DongTaiFragment from a provider. create is the static factory, and
 * injectMembers throws a NullPointerException on a null fragment before it calls the provider.
 */
package com.evnedor.android.library.subscription.ui.detial.dongtai;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class DongTaiFragment_MembersInjector implements MembersInjector<DongTaiFragment> {
  private final Provider<DongTaiPresenter> presenterProvider;

  public DongTaiFragment_MembersInjector(Provider<DongTaiPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DongTaiFragment> create(Provider<DongTaiPresenter> presenterProvider) {
    return new DongTaiFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DongTaiFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the package-visible field directly, so the field must not become private.
    instance.presenter = presenterProvider.get();
  }
}
