/*
 * Builds a TrafficCommentPresenter each time one is requested. get delegates to createPresenter,
 * which constructs a presenter with its no-argument constructor and runs it through the stored
 * members injector, so its injected fields are filled before it is returned.
 */
package com.evnedor.android.library.modules.ui.road.details;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PresenterFactory implements
    Factory<TrafficCommentPresenter> {
  private final MembersInjector<TrafficCommentPresenter> membersInjector;

  public PresenterFactory(
      MembersInjector<TrafficCommentPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public TrafficCommentPresenter get() {
    return createPresenter();
  }

  public TrafficCommentPresenter createPresenter() {
    return MembersInjectors.injectMembers(membersInjector, new TrafficCommentPresenter());
  }

  public static Factory<TrafficCommentPresenter> create(
      MembersInjector<TrafficCommentPresenter> membersInjector) {
    return new PresenterFactory(membersInjector);
  }
}
