/*
 * Supplies ScenicTicketOrderPresenter instances: each get() builds a new presenter through its
 * no-argument constructor, runs the stored members injector so the model and view fields are
 * filled, and returns that same object. The static create() only wraps the constructor, and the
 * factory keeps no instance between calls.
 */
package com.solrino.ningxiangconnect.activity.scenicspot.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ScenicTicketOrderPresenter_Factory
    implements Factory<ScenicTicketOrderPresenter> {
  private final MembersInjector<ScenicTicketOrderPresenter>
      scenicTicketOrderPresenterMembersInjector;

  public ScenicTicketOrderPresenter_Factory(
      MembersInjector<ScenicTicketOrderPresenter> scenicTicketOrderPresenterMembersInjector) {
    this.scenicTicketOrderPresenterMembersInjector = scenicTicketOrderPresenterMembersInjector;
  }

  @Override
  public ScenicTicketOrderPresenter get() {
    return MembersInjectors.injectMembers(
        scenicTicketOrderPresenterMembersInjector, new ScenicTicketOrderPresenter());
  }

  public static Factory<ScenicTicketOrderPresenter> create(
      MembersInjector<ScenicTicketOrderPresenter> scenicTicketOrderPresenterMembersInjector) {
    return new ScenicTicketOrderPresenter_Factory(scenicTicketOrderPresenterMembersInjector);
  }
}
