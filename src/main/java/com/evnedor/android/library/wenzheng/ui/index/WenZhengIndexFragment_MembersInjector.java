/*
 * Sets the presenter field of WenZhengIndexFragment from a provider. The field is assigned
 * directly from this class, so it must stay non-private.
 */
package com.evnedor.android.library.wenzheng.ui.index;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WenZhengIndexFragment_MembersInjector implements MembersInjector<WenZhengIndexFragment> {
  private final Provider<WenZhengIndexPresenter> presenterProvider;

  public WenZhengIndexFragment_MembersInjector(Provider<WenZhengIndexPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WenZhengIndexFragment> create(Provider<WenZhengIndexPresenter> presenterProvider) {
    return new WenZhengIndexFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WenZhengIndexFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get() runs on each injection, so whether the fragment gets a shared presenter depends
    // on the provider's scope.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static form that sets only this field; it has no null check, so a null instance fails on the
   * assignment itself.
   */
  public static void injectPresenter(WenZhengIndexFragment instance, Provider<WenZhengIndexPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
