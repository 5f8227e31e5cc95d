/*
 * Writes a GovServicePresenter into HotQuestionDetailActivity from a provider held since
 * construction, taking a value through get() each time injectMembers runs.
 */
package com.solrino.ningxiangconnect.activity.appservice;

import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotQuestionDetailActivity_MembersInjector implements MembersInjector<HotQuestionDetailActivity> {
  private final Provider<GovServicePresenter> mGovServicePresenterProvider;

  public HotQuestionDetailActivity_MembersInjector(
      Provider<GovServicePresenter> mGovServicePresenterProvider) {
    this.mGovServicePresenterProvider = mGovServicePresenterProvider;
  }

  public static MembersInjector<HotQuestionDetailActivity> create(
      Provider<GovServicePresenter> mGovServicePresenterProvider) {
    return new HotQuestionDetailActivity_MembersInjector(mGovServicePresenterProvider);
  }

  @Override
  public void injectMembers(HotQuestionDetailActivity instance) {
    // A null target is refused with NullPointerException before any assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGovServicePresenter = mGovServicePresenterProvider.get();
  }

  /**
   * Static variant that assigns the field on the given instance from the given provider, skipping
   * the null check of injectMembers.
   */
  public static void injectMGovServicePresenter(HotQuestionDetailActivity instance,
      Provider<GovServicePresenter> mGovServicePresenterProvider) {
    instance.mGovServicePresenter = mGovServicePresenterProvider.get();
  }
}
