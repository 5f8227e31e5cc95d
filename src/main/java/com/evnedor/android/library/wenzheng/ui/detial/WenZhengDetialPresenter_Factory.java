/*
 * Builds WenZhengDetialPresenter instances for Dagger: get() constructs a new presenter each time,
 * then runs the stored MembersInjector on it before returning it.
 */
package com.evnedor.android.library.wenzheng.ui.detial;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengDetialPresenter_Factory implements Factory<WenZhengDetialPresenter> {
  private final MembersInjector<WenZhengDetialPresenter> membersInjector;

  public WenZhengDetialPresenter_Factory(MembersInjector<WenZhengDetialPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public WenZhengDetialPresenter get() {
    // Nothing is cached here, so any single shared instance has to come from the component's
    // scope.
    return MembersInjectors.injectMembers(membersInjector, new WenZhengDetialPresenter());
  }

  public static Factory<WenZhengDetialPresenter> create(MembersInjector<WenZhengDetialPresenter> membersInjector) {
    return new WenZhengDetialPresenter_Factory(membersInjector);
  }
}
