/*
 * Supplies GovServicePresenter instances to Dagger: get builds a new presenter with the empty
 * constructor, then runs the members injector so the model and view are set before it is returned.
 */
package com.solrino.ningxiangconnect.activity.appservice.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GovServicePresenter_Factory implements Factory<GovServicePresenter> {
  private final MembersInjector<GovServicePresenter> govServicePresenterMembersInjector;

  public GovServicePresenter_Factory(MembersInjector<GovServicePresenter> govServicePresenterMembersInjector) {
    this.govServicePresenterMembersInjector = govServicePresenterMembersInjector;
  }

  @Override
  public GovServicePresenter get() {
    // injectMembers returns the instance it filled, so each get yields a fresh, fully injected
    // presenter.
    return MembersInjectors.injectMembers(
        govServicePresenterMembersInjector, new GovServicePresenter());
  }

  public static Factory<GovServicePresenter> create(
      MembersInjector<GovServicePresenter> govServicePresenterMembersInjector) {
    return new GovServicePresenter_Factory(govServicePresenterMembersInjector);
  }
}
