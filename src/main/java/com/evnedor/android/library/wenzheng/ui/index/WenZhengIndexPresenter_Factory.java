/*
 * Supplies WenZhengIndexPresenter instances for Dagger. Every get() builds a new presenter with
 * its no-arg constructor and runs it through the stored MembersInjector, so its fields are
 * injected before any caller receives it.
 */
package com.evnedor.android.library.wenzheng.ui.index;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengIndexPresenter_Factory implements Factory<WenZhengIndexPresenter> {
  private final MembersInjector<WenZhengIndexPresenter> membersInjector;

  public WenZhengIndexPresenter_Factory(MembersInjector<WenZhengIndexPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public WenZhengIndexPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new WenZhengIndexPresenter());
  }

  public static Factory<WenZhengIndexPresenter> create(MembersInjector<WenZhengIndexPresenter> membersInjector) {
    return new WenZhengIndexPresenter_Factory(membersInjector);
  }
}
