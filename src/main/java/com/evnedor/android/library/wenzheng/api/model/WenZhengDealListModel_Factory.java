/*
 * Supplies WenZhengDealListModel instances to Dagger: each get() creates a new object and runs the
 * members injector stored at construction on it before returning it.
 */
package com.evnedor.android.library.wenzheng.api.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengDealListModel_Factory implements Factory<WenZhengDealListModel> {
  private final MembersInjector<WenZhengDealListModel> membersInjector;

  public WenZhengDealListModel_Factory(MembersInjector<WenZhengDealListModel> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public WenZhengDealListModel get() {
    // Nothing is kept between calls, so every get() returns a fresh instance.
    return MembersInjectors.injectMembers(membersInjector, new WenZhengDealListModel());
  }

  public static Factory<WenZhengDealListModel> create(MembersInjector<WenZhengDealListModel> membersInjector) {
    return new WenZhengDealListModel_Factory(membersInjector);
  }
}
