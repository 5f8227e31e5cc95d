/*
 * Sets the presenter field of a HuDongFragment from a provider. create is the static factory, and
 * a null fragment raises a NullPointerException before the provider is called.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class HuDongFragment_MembersInjector implements MembersInjector<HuDongFragment> {
  private final Provider<HuDongPresenter> presenterProvider;

  public HuDongFragment_MembersInjector(Provider<HuDongPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HuDongFragment> create(Provider<HuDongPresenter> presenterProvider) {
    return new HuDongFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HuDongFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns the package-visible field directly, so the field must not become private.
    instance.presenter = presenterProvider.get();
  }
}
