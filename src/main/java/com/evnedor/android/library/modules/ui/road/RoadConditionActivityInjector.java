/*
 * Sets a RoadConditionActivity's presenter field from a provider. injectMembers rejects a null
 * activity with a NullPointerException and reads the provider on each call. The static
 * injectPresenter does the same assignment without that check.
 */
package com.evnedor.android.library.modules.ui.road;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RoadConditionActivityInjector implements MembersInjector<RoadConditionActivity> {
  private final Provider<RoadConditionPresenter> presenterProvider;

  public RoadConditionActivityInjector(
      Provider<RoadConditionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoadConditionActivity> create(
      Provider<RoadConditionPresenter> presenterProvider) {
    return new RoadConditionActivityInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RoadConditionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Reads the provider at injection time, so whether this is a shared presenter depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      RoadConditionActivity instance, Provider<RoadConditionPresenter> presenterProvider) {
    // No null check here: a null instance fails with a NullPointerException on the field write.
    instance.presenter = presenterProvider.get();
  }
}
