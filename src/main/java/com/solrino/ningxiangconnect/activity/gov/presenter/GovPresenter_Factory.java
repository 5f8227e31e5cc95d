/*
 * Builds GovPresenter instances by calling its two-argument constructor. The model comes from one
 * provider and the MainFragmentView from the other, and the members injector then runs on the new
 * object. Every get call makes a new presenter, and each provider is asked once per call, model
 * first.
 */
package com.solrino.ningxiangconnect.activity.gov.presenter;

import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class GovPresenter_Factory implements Factory<GovPresenter> {
  private final MembersInjector<GovPresenter> govPresenterMembersInjector;

  private final Provider<GovModel> mGovModelProvider;

  /**
   * Supplies the object passed as GovPresenter's second constructor argument. Its type is
   * MainFragmentView from the home package, not GovView.
   */
  private final Provider<MainFragmentView> mGovFragmentProvider;

  public GovPresenter_Factory(
      MembersInjector<GovPresenter> govPresenterMembersInjector,
      Provider<GovModel> mGovModelProvider,
      Provider<MainFragmentView> mGovFragmentProvider) {
    this.govPresenterMembersInjector = govPresenterMembersInjector;
    this.mGovModelProvider = mGovModelProvider;
    this.mGovFragmentProvider = mGovFragmentProvider;
  }

  @Override
  public GovPresenter get() {
    return MembersInjectors.injectMembers(
        govPresenterMembersInjector,
        new GovPresenter(mGovModelProvider.get(), mGovFragmentProvider.get()));
  }

  public static Factory<GovPresenter> create(
      MembersInjector<GovPresenter> govPresenterMembersInjector,
      Provider<GovModel> mGovModelProvider,
      Provider<MainFragmentView> mGovFragmentProvider) {
    return new GovPresenter_Factory(
        govPresenterMembersInjector, mGovModelProvider, mGovFragmentProvider);
  }
}
