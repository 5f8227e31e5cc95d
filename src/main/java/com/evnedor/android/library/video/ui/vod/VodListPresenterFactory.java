/*
 * Dagger factory for VodListPresenter: each get() constructs a presenter and runs the stored
 * members injector on it, so the source and executor are set on return.
 */
package com.evnedor.android.library.video.ui.vod;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VodListPresenterFactory implements Factory<VodListPresenter> {
  private final MembersInjector<VodListPresenter> membersInjector;

  public VodListPresenterFactory(MembersInjector<VodListPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VodListPresenter get() {
    // Construct, then inject, in that order; only the injected object leaves this method.
    return MembersInjectors.injectMembers(membersInjector, new VodListPresenter());
  }

  public static Factory<VodListPresenter> create(MembersInjector<VodListPresenter> membersInjector) {
    return new VodListPresenterFactory(membersInjector);
  }
}
