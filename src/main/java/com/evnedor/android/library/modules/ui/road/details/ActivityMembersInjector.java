/*
 * Supplies RoadConditionDetailsActivity with its presenter. injectMembers rejects a null target
 * and then assigns the presenter field from the provider given at construction. The static
 * injectPresenter does the same assignment for a caller that holds its own provider.
 */
package com.evnedor.android.library.modules.ui.road.details;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivityMembersInjector implements
    MembersInjector<RoadConditionDetailsActivity> {
  private final Provider<TrafficCommentPresenter> presenterProvider;

  public ActivityMembersInjector(
      Provider<TrafficCommentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RoadConditionDetailsActivity> create(
      Provider<TrafficCommentPresenter> presenterProvider) {
    return new ActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RoadConditionDetailsActivity instance) {
    // A null target fails at once with NullPointerException, before the provider is asked for a
    // presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(RoadConditionDetailsActivity instance,
      Provider<TrafficCommentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
