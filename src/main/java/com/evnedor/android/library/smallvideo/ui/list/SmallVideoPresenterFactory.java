/*
 * Each get() constructs a new SmallVideoPresenter and runs the members injector over it, so the
 * presenter returned already has its executor and both list APIs set.
 */
package com.evnedor.android.library.smallvideo.ui.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SmallVideoPresenterFactory implements Factory<SmallVideoPresenter> {
  private final MembersInjector<SmallVideoPresenter> membersInjector;

  public SmallVideoPresenterFactory(MembersInjector<SmallVideoPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SmallVideoPresenter get() {
    // The presenter returned is the same instance that was constructed here, after injection.
    return MembersInjectors.injectMembers(membersInjector, new SmallVideoPresenter());
  }

  public static Factory<SmallVideoPresenter> create(MembersInjector<SmallVideoPresenter> membersInjector) {
    return new SmallVideoPresenterFactory(membersInjector);
  }
}
