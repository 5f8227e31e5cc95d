/*
 * Puts a GovServicePresenter into ConsutlSuggestComplaintActivity: create wraps a provider, and
 * injectMembers, which the component's inject call reaches, writes provider.get() into the
 * activity's field.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConsutlSuggestComplaintActivity_MembersInjector
    implements MembersInjector<ConsutlSuggestComplaintActivity> {
  private final Provider<GovServicePresenter> mGovServicePresenterProvider;

  public ConsutlSuggestComplaintActivity_MembersInjector(
      Provider<GovServicePresenter> mGovServicePresenterProvider) {
    this.mGovServicePresenterProvider = mGovServicePresenterProvider;
  }

  public static MembersInjector<ConsutlSuggestComplaintActivity> create(
      Provider<GovServicePresenter> mGovServicePresenterProvider) {
    return new ConsutlSuggestComplaintActivity_MembersInjector(mGovServicePresenterProvider);
  }

  @Override
  public void injectMembers(ConsutlSuggestComplaintActivity instance) {
    // A null activity is refused with a NullPointerException before the field write is attempted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGovServicePresenter = mGovServicePresenterProvider.get();
  }

  /**
   * Single-field variant for callers already holding a provider; it calls provider.get() again and
   * skips the null check.
   */
  public static void injectMGovServicePresenter(
      ConsutlSuggestComplaintActivity instance,
      Provider<GovServicePresenter> mGovServicePresenterProvider) {
    instance.mGovServicePresenter = mGovServicePresenterProvider.get();
  }
}
