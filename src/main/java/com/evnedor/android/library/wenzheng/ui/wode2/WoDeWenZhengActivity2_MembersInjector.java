/*
 * Dagger members injector for the activity: it keeps one presenter provider and writes
 * provider.get() into the activity's presenter field. create is the static factory, injectMembers
 * delegates to inject, and injectPresenter does the same write from a caller-supplied provider.
 */
package com.evnedor.android.library.wenzheng.ui.wode2;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * @title :我的问政
 */
public final class WoDeWenZhengActivity2_MembersInjector implements MembersInjector<WoDeWenZhengActivity2> {
  private final Provider<WoDeWenZhengPresenter> presenterProvider;

  public WoDeWenZhengActivity2_MembersInjector(Provider<WoDeWenZhengPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(WoDeWenZhengActivity2 instance) {
    inject(instance);
  }

  public static MembersInjector<WoDeWenZhengActivity2> create(Provider<WoDeWenZhengPresenter> presenterProvider) {
    return new WoDeWenZhengActivity2_MembersInjector(presenterProvider);
  }

  /**
   * A null instance throws NullPointerException before the provider is consulted.
   */
  public void inject(WoDeWenZhengActivity2 instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      instance.presenter = presenterProvider.get();
    }
  }

  public static void injectPresenter(WoDeWenZhengActivity2 instance, Provider<WoDeWenZhengPresenter> presenterProvider) {
    // Unlike inject, this has no null check, so a null instance fails on the field write.
    instance.presenter = presenterProvider.get();
  }
}
