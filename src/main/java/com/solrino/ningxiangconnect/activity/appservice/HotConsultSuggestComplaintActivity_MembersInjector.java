/*
 * Assigns the GovServicePresenter field of HotConsultSuggestComplaintActivity from a provider held
 * since construction. injectMembers takes a value from the provider through get() on each call.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotConsultSuggestComplaintActivity_MembersInjector
    implements MembersInjector<HotConsultSuggestComplaintActivity> {
  private final Provider<GovServicePresenter> mGovServicePresenterProvider;

  public HotConsultSuggestComplaintActivity_MembersInjector(
      Provider<GovServicePresenter> mGovServicePresenterProvider) {
    this.mGovServicePresenterProvider = mGovServicePresenterProvider;
  }

  public static MembersInjector<HotConsultSuggestComplaintActivity> create(
      Provider<GovServicePresenter> mGovServicePresenterProvider) {
    return new HotConsultSuggestComplaintActivity_MembersInjector(
        mGovServicePresenterProvider);
  }

  @Override
  public void injectMembers(HotConsultSuggestComplaintActivity instance) {
    // Refuses a null target with NullPointerException before touching any field.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGovServicePresenter = mGovServicePresenterProvider.get();
  }

  /**
   * Static form of the same assignment for a given instance and provider, without the null guard
   * that injectMembers performs.
   */
  public static void injectMGovServicePresenter(
      HotConsultSuggestComplaintActivity instance,
      Provider<GovServicePresenter> mGovServicePresenterProvider) {
    instance.mGovServicePresenter = mGovServicePresenterProvider.get();
  }
}
