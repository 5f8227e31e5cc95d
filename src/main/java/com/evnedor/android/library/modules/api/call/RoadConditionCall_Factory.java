/*
 * Creates RoadConditionCall objects for the injector, each built with the no-argument constructor
 * and passed through the stored members injector before get() returns it.
 */
package com.evnedor.android.library.modules.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class RoadConditionCall_Factory implements Factory<RoadConditionCall> {
  private final MembersInjector<RoadConditionCall> membersInjector;

  public RoadConditionCall_Factory(MembersInjector<RoadConditionCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public RoadConditionCall get() {
    return MembersInjectors.injectMembers(membersInjector, new RoadConditionCall());
  }

  /**
   * Static shortcut for the constructor; the injector given here is reused by every get().
   */
  public static Factory<RoadConditionCall> create(MembersInjector<RoadConditionCall> membersInjector) {
    return new RoadConditionCall_Factory(membersInjector);
  }
}
