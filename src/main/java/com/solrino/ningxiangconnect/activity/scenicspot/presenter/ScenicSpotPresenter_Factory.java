/*
 * Supplies ScenicSpotPresenter instances for injection: each get() call builds a new presenter
 * with its no-argument constructor and runs the stored members injector on it. The model and view
 * fields are therefore set before the presenter is returned, and no instance is kept between
 * calls.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScenicSpotPresenter_Factory implements Factory<ScenicSpotPresenter> {
  private final MembersInjector<ScenicSpotPresenter> scenicSpotPresenterMembersInjector;

  public ScenicSpotPresenter_Factory(
      MembersInjector<ScenicSpotPresenter> scenicSpotPresenterMembersInjector) {
    this.scenicSpotPresenterMembersInjector = scenicSpotPresenterMembersInjector;
  }

  @Override
  public ScenicSpotPresenter get() {
    return MembersInjectors.injectMembers(
        scenicSpotPresenterMembersInjector, new ScenicSpotPresenter());
  }

  public static Factory<ScenicSpotPresenter> create(
      MembersInjector<ScenicSpotPresenter> scenicSpotPresenterMembersInjector) {
    return new ScenicSpotPresenter_Factory(scenicSpotPresenterMembersInjector);
  }
}
