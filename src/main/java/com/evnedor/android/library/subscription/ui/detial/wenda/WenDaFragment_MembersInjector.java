/*
 * Sets a WenDaFragment's presenter field from a provider fixed at construction; each injectMembers
 * call asks the provider once, and a null fragment throws NullPointerException before the provider
 * is touched.
 */
package com.evnedor.android.library.subscription.ui.detial.wenda;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class WenDaFragment_MembersInjector implements MembersInjector<WenDaFragment> {
  private final Provider<WenDaPresenter> presenterProvider;

  public WenDaFragment_MembersInjector(Provider<WenDaPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WenDaFragment> create(Provider<WenDaPresenter> presenterProvider) {
    return new WenDaFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WenDaFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}
