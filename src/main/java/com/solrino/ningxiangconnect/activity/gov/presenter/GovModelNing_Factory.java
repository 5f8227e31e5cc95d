/*
 * Builds GovModelNing for Dagger: get calls the no-argument constructor and then runs the stored
 * MembersInjector on the new object, so each returned instance already has its service field set.
 * Each get call makes a new instance.
 */
package com.solrino.ningxiangconnect.activity.gov.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GovModelNing_Factory implements Factory<GovModelNing> {
  private final MembersInjector<GovModelNing> govModelNingMembersInjector;

  public GovModelNing_Factory(MembersInjector<GovModelNing> govModelNingMembersInjector) {
    this.govModelNingMembersInjector = govModelNingMembersInjector;
  }

  @Override
  public GovModelNing get() {
    return MembersInjectors.injectMembers(govModelNingMembersInjector, new GovModelNing());
  }

  public static Factory<GovModelNing> create(
      MembersInjector<GovModelNing> govModelNingMembersInjector) {
    return new GovModelNing_Factory(govModelNingMembersInjector);
  }
}
