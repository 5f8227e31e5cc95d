/*
 * Supplies ScenicSpotModel instances: get() builds a new model with the no-argument constructor,
 * runs the stored members injector on it and returns that same object, so each call yields a
 * fresh, injected model.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScenicSpotModel_Factory implements Factory<ScenicSpotModel> {
  private final MembersInjector<ScenicSpotModel> scenicSpotModelMembersInjector;

  public ScenicSpotModel_Factory(MembersInjector<ScenicSpotModel> scenicSpotModelMembersInjector) {
    this.scenicSpotModelMembersInjector = scenicSpotModelMembersInjector;
  }

  @Override
  public ScenicSpotModel get() {
    return MembersInjectors.injectMembers(scenicSpotModelMembersInjector, new ScenicSpotModel());
  }

  public static Factory<ScenicSpotModel> create(
      MembersInjector<ScenicSpotModel> scenicSpotModelMembersInjector) {
    return new ScenicSpotModel_Factory(scenicSpotModelMembersInjector);
  }
}
