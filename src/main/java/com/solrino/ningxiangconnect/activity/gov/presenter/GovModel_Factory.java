/*
 * Creates GovModel instances: get calls the empty constructor, then hands the object to the stored
 * MembersInjector so its GovNetService field is set before it is returned. Each get builds a new
 * object.
 */
package com.solrino.ningxiangconnect.activity.gov.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GovModel_Factory implements Factory<GovModel> {
  private final MembersInjector<GovModel> govModelMembersInjector;

  public GovModel_Factory(MembersInjector<GovModel> govModelMembersInjector) {
    this.govModelMembersInjector = govModelMembersInjector;
  }

  @Override
  public GovModel get() {
    return MembersInjectors.injectMembers(govModelMembersInjector, new GovModel());
  }

  public static Factory<GovModel> create(MembersInjector<GovModel> govModelMembersInjector) {
    return new GovModel_Factory(govModelMembersInjector);
  }
}
