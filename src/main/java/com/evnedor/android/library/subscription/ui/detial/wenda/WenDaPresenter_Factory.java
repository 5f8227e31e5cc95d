/*
 * Creates WenDaPresenter objects: get() runs the empty constructor and passes the result through
 * the stored members injector, so the injected fields are set before the presenter is returned.
 */
package com.evnedor.android.library.subscription.ui.detial.wenda;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenDaPresenter_Factory implements Factory<WenDaPresenter> {
  private final MembersInjector<WenDaPresenter> membersInjector;

  public WenDaPresenter_Factory(MembersInjector<WenDaPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public WenDaPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new WenDaPresenter());
  }

  public static Factory<WenDaPresenter> create(MembersInjector<WenDaPresenter> membersInjector) {
    return new WenDaPresenter_Factory(membersInjector);
  }
}
