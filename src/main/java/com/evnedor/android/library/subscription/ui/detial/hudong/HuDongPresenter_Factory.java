/*
 * Creates HuDongPresenter instances by calling the no-argument constructor and passing the new
 * object through the members injector, so signUpService, attentionService and the executor are
 * filled before get returns.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HuDongPresenter_Factory implements Factory<HuDongPresenter> {
  private final MembersInjector<HuDongPresenter> membersInjector;

  public HuDongPresenter_Factory(MembersInjector<HuDongPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public HuDongPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new HuDongPresenter());
  }

  public static Factory<HuDongPresenter> create(MembersInjector<HuDongPresenter> membersInjector) {
    return new HuDongPresenter_Factory(membersInjector);
  }
}
