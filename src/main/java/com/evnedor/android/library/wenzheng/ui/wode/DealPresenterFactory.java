/*
 * Makes DealPresenter instances on demand. Each get() builds a new presenter and runs the stored
 * members injector on it, so its executor and four services are set before it is handed out.
 */
package com.evnedor.android.library.wenzheng.ui.wode;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class DealPresenterFactory implements Factory<DealPresenter> {
  private final MembersInjector<DealPresenter> membersInjector;

  public DealPresenterFactory(MembersInjector<DealPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public DealPresenter get() {
    return createPresenter();
  }

  public DealPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new DealPresenter());
  }

  /**
   * Static creator that only wraps the injector; no presenter is built until get().
   */
  public static Factory<DealPresenter> create(MembersInjector<DealPresenter> membersInjector) {
    return new DealPresenterFactory(membersInjector);
  }
}
