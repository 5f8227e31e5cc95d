/*
 * Supplies LifeModel instances to Dagger. Each get call builds a new LifeModel with its empty
 * constructor, then lets the members injector fill its injected field before returning it, so no
 * instance is reused between calls.
 */
package com.solrino.ningxiangconnect.activity.life.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LifeModel_Factory implements Factory<LifeModel> {
  private final MembersInjector<LifeModel> lifeModelMembersInjector;

  public LifeModel_Factory(MembersInjector<LifeModel> lifeModelMembersInjector) {
    this.lifeModelMembersInjector = lifeModelMembersInjector;
  }

  @Override
  public LifeModel get() {
    return MembersInjectors.injectMembers(lifeModelMembersInjector, new LifeModel());
  }

  public static Factory<LifeModel> create(MembersInjector<LifeModel> lifeModelMembersInjector) {
    return new LifeModel_Factory(lifeModelMembersInjector);
  }
}
