package com.solrino.ningxiangconnect.activity.information.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

/**
 * Supplies InformationPresenter instances. Each get() constructs a fresh presenter and runs it
 * through the held MembersInjector, which sets informationModel and mMainFragmentView before the
 * presenter is returned.
 */
public final class InformationPresenter_Factory implements Factory<InformationPresenter> {
  private final MembersInjector<InformationPresenter> informationPresenterMembersInjector;

  public InformationPresenter_Factory(
      MembersInjector<InformationPresenter> informationPresenterMembersInjector) {
    this.informationPresenterMembersInjector = informationPresenterMembersInjector;
  }

  @Override
  public InformationPresenter get() {
    // Every presenter comes back new, so its action field starts at 0.
    return MembersInjectors.injectMembers(
        informationPresenterMembersInjector, new InformationPresenter());
  }

  public static Factory<InformationPresenter> create(
      MembersInjector<InformationPresenter> informationPresenterMembersInjector) {
    return new InformationPresenter_Factory(informationPresenterMembersInjector);
  }
}
