/*
 * Dagger factory that builds a new presenter on every get and runs the members injector on it, so
 * its @Inject service fields are filled before it is returned.
 */
package com.evnedor.android.library.smallvideo.ui.detail;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SmallVideoDetailPresenterImplFactory implements Factory<SmallVideoDetailPresenterImpl> {
  private final MembersInjector<SmallVideoDetailPresenterImpl>
      membersInjector;

  public SmallVideoDetailPresenterImplFactory(
      MembersInjector<SmallVideoDetailPresenterImpl> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SmallVideoDetailPresenterImpl get() {
    // Creates a new instance on every call; this class keeps none.
    return newPresenter();
  }

  public SmallVideoDetailPresenterImpl newPresenter() {
    // Injection happens right after construction, since the presenter's constructor leaves all
    // service fields null.
    return MembersInjectors.injectMembers(
        membersInjector, new SmallVideoDetailPresenterImpl());
  }

  public static Factory<SmallVideoDetailPresenterImpl> create(
      MembersInjector<SmallVideoDetailPresenterImpl> membersInjector) {
    return new SmallVideoDetailPresenterImplFactory(membersInjector);
  }
}
