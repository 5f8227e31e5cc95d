/*
 * Supplies ScenicTicketOrderModel instances: get() creates a new model through the no-argument
 * constructor and runs the stored members injector on it before returning it, so callers never get
 * a model whose injection has not run. create() is a static shorthand for the constructor.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScenicTicketOrderModel_Factory
    implements Factory<ScenicTicketOrderModel> {
  private final MembersInjector<ScenicTicketOrderModel>
      scenicTicketOrderModelMembersInjector;

  public ScenicTicketOrderModel_Factory(
      MembersInjector<ScenicTicketOrderModel> scenicTicketOrderModelMembersInjector) {
    this.scenicTicketOrderModelMembersInjector = scenicTicketOrderModelMembersInjector;
  }

  @Override
  public ScenicTicketOrderModel get() {
    return MembersInjectors.injectMembers(
        scenicTicketOrderModelMembersInjector, new ScenicTicketOrderModel());
  }

  public static Factory<ScenicTicketOrderModel> create(
      MembersInjector<ScenicTicketOrderModel> scenicTicketOrderModelMembersInjector) {
    return new ScenicTicketOrderModel_Factory(scenicTicketOrderModelMembersInjector);
  }
}
