/*
 * Dagger factory that builds a DetailPresenter with its no-argument constructor and then runs the
 * supplied members injector on it. This way the inherited injected fields are set before the
 * instance is handed out.
 */
package com.evnedor.android.library.subscription.ui.detial;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  private final MembersInjector<DetailPresenter> membersInjector;

  public DetailPresenter_Factory(MembersInjector<DetailPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DetailPresenter get() {
    // Construction must come first, because member injection writes fields on an instance that
    // already exists.
    return MembersInjectors.injectMembers(membersInjector, new DetailPresenter());
  }

  public static Factory<DetailPresenter> create(MembersInjector<DetailPresenter> membersInjector) {
    return new DetailPresenter_Factory(membersInjector);
  }
}
