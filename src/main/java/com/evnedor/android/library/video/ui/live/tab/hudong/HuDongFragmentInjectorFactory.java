/*
 * Fills the presenter field of a HuDongFragment with one HuDongPresenter from the stored provider.
 * It can do this through the MembersInjector that create returns, or through the static
 * injectPresenter, which has no null check.
 */
package com.evnedor.android.library.video.ui.live.tab.hudong;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HuDongFragmentInjectorFactory implements MembersInjector<HuDongFragment> {
  private final Provider<HuDongPresenter> presenterProvider;

  public HuDongFragmentInjectorFactory(Provider<HuDongPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HuDongFragment> create(Provider<HuDongPresenter> presenterProvider) {
    return new HuDongFragmentInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(HuDongFragment instance) {
    // A null fragment is refused with a clear message before the provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(HuDongFragment instance, Provider<HuDongPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
