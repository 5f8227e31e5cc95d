/*
 * Fills GovServicePresenter's two injected fields, the model and the view, from their Providers;
 * injectMembers sets both, while the static injectMGovServiceModel and injectMGovFragment each set
 * one.
 */
package com.solrino.ningxiangconnect.activity.appservice.presenter;

import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GovServicePresenter_MembersInjector
    implements MembersInjector<GovServicePresenter> {
  private final Provider<GovServiceModel> mGovServiceModelProvider;

  private final Provider<MainFragmentView> mGovFragmentProvider;

  public GovServicePresenter_MembersInjector(
      Provider<GovServiceModel> mGovServiceModelProvider,
      Provider<MainFragmentView> mGovFragmentProvider) {
    this.mGovServiceModelProvider = mGovServiceModelProvider;
    this.mGovFragmentProvider = mGovFragmentProvider;
  }

  public static MembersInjector<GovServicePresenter> create(
      Provider<GovServiceModel> mGovServiceModelProvider,
      Provider<MainFragmentView> mGovFragmentProvider) {
    return new GovServicePresenter_MembersInjector(
        mGovServiceModelProvider, mGovFragmentProvider);
  }

  @Override
  public void injectMembers(GovServicePresenter instance) {
    // A null instance is rejected with a NullPointerException before either provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model is set before the view; both must be set before any load method or callback runs,
    // since those dereference them.
    instance.mGovServiceModel = mGovServiceModelProvider.get();
    instance.mGovFragment = mGovFragmentProvider.get();
  }

  public static void injectMGovServiceModel(
      GovServicePresenter instance, Provider<GovServiceModel> mGovServiceModelProvider) {
    // These static setters skip the null check and query only their own provider.
    instance.mGovServiceModel = mGovServiceModelProvider.get();
  }

  public static void injectMGovFragment(
      GovServicePresenter instance, Provider<MainFragmentView> mGovFragmentProvider) {
    instance.mGovFragment = mGovFragmentProvider.get();
  }
}
