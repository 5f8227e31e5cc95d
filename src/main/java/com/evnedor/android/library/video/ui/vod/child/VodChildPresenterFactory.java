/*
 * Dagger factory for VodChildPresenter: every get() builds a new presenter and runs the stored
 * members injector on it before returning it, so the executor and all three sources are set.
 */
package com.evnedor.android.library.video.ui.vod.child;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VodChildPresenterFactory implements Factory<VodChildPresenter> {
  private final MembersInjector<VodChildPresenter> membersInjector;

  public VodChildPresenterFactory(MembersInjector<VodChildPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VodChildPresenter get() {
    // Injecting before returning keeps callers from seeing null sources.
    return MembersInjectors.injectMembers(membersInjector, new VodChildPresenter());
  }

  public static Factory<VodChildPresenter> create(MembersInjector<VodChildPresenter> membersInjector) {
    return new VodChildPresenterFactory(membersInjector);
  }
}
