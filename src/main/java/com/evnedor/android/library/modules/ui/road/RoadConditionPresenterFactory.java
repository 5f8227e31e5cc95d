/*
 * Supplies RoadConditionPresenter instances to the component. Each get call builds a new presenter
 * with the no-argument constructor and runs it through the members injector, which sets the async
 * executor and the road condition call before the presenter is returned.
 */
package com.evnedor.android.library.modules.ui.road;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RoadConditionPresenterFactory
    implements Factory<RoadConditionPresenter> {
  private final MembersInjector<RoadConditionPresenter> membersInjector;

  public RoadConditionPresenterFactory(MembersInjector<RoadConditionPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RoadConditionPresenter get() {
    // The members injector fills the fields after construction, because the constructor takes no
    // dependencies.
    return MembersInjectors.injectMembers(membersInjector, new RoadConditionPresenter());
  }

  public static Factory<RoadConditionPresenter> create(
      MembersInjector<RoadConditionPresenter> membersInjector) {
    return new RoadConditionPresenterFactory(membersInjector);
  }
}
