/*
 * A Dagger members injector that fills the presenter field of WenZhengDetialActivity from a
 * Provider. injectMembers rejects a null target with NullPointerException, while the static
 * injectPresenter writes the field without that check.
 */
package com.evnedor.android.library.wenzheng.ui.detial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetialActivityMembersInjector implements MembersInjector<WenZhengDetialActivity> {
  private final Provider<WenZhengDetialPresenter> presenterProvider;

  public DetialActivityMembersInjector(Provider<WenZhengDetialPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WenZhengDetialActivity> create(Provider<WenZhengDetialPresenter> presenterProvider) {
    return new DetialActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WenZhengDetialActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call asks the provider again, so whether presenters are shared depends on the
    // provider's scope.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(WenZhengDetialActivity instance, Provider<WenZhengDetialPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
