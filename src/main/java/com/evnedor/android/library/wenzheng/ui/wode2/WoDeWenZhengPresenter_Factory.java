/*
 * Dagger factory for the presenter. Each get() constructs a new presenter with its no-argument
 * constructor and then runs the members injector on it, so the executor and both call fields are
 * set before the instance is returned.
 */
package com.evnedor.android.library.wenzheng.ui.wode2;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * @title :我的问政
 */
public final class WoDeWenZhengPresenter_Factory implements Factory<WoDeWenZhengPresenter> {
  private final MembersInjector<WoDeWenZhengPresenter> membersInjector;

  public WoDeWenZhengPresenter_Factory(MembersInjector<WoDeWenZhengPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public WoDeWenZhengPresenter get() {
    return newInstance();
  }

  public WoDeWenZhengPresenter newInstance() {
    // Injection must follow construction because the presenter's dependencies are fields, not
    // constructor arguments.
    return MembersInjectors.injectMembers(membersInjector, new WoDeWenZhengPresenter());
  }

  public static Factory<WoDeWenZhengPresenter> create(MembersInjector<WoDeWenZhengPresenter> membersInjector) {
    return new WoDeWenZhengPresenter_Factory(membersInjector);
  }
}
