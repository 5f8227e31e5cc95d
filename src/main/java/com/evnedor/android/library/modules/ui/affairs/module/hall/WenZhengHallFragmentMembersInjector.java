/*
 * Assigns the fragment's presenter field from a Provider. This happens either through
 * injectMembers with the held provider or through the static injectPresenter with a provider
 * passed in.
 */
package com.evnedor.android.library.modules.ui.affairs.module.hall;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WenZhengHallFragmentMembersInjector implements MembersInjector<WenZhengHallFragment> {
  private final Provider<WenZhengHallPresenter> presenterProvider;

  public WenZhengHallFragmentMembersInjector(Provider<WenZhengHallPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WenZhengHallFragment> create(
      Provider<WenZhengHallPresenter> presenterProvider) {
    return new WenZhengHallFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WenZhengHallFragment instance) {
    // Rejects null before the provider is called, so nothing is created for an injection that
    // cannot succeed.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(WenZhengHallFragment instance,
      Provider<WenZhengHallPresenter> presenterProvider) {
    // There is no null check here. A null instance throws NullPointerException only after
    // presenterProvider.get has already run.
    instance.presenter = presenterProvider.get();
  }
}
