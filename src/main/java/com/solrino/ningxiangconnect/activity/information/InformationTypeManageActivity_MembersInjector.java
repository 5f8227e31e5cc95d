/*
 * Fills the activity's injected presenter field from a Dagger provider. An instance made through
 * create does this in injectMembers, and the static helper sets the same field directly.
 */
package com.solrino.ningxiangconnect.activity.information;

import com.solrino.ningxiangconnect.activity.information.presenter.InformationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InformationTypeManageActivity_MembersInjector implements MembersInjector<InformationTypeManageActivity> {
  private final Provider<InformationPresenter> mInformationPresenterProvider;

  public InformationTypeManageActivity_MembersInjector(
      Provider<InformationPresenter> mInformationPresenterProvider) {
    this.mInformationPresenterProvider = mInformationPresenterProvider;
  }

  public static MembersInjector<InformationTypeManageActivity> create(
      Provider<InformationPresenter> mInformationPresenterProvider) {
    return new InformationTypeManageActivity_MembersInjector(mInformationPresenterProvider);
  }

  @Override
  public void injectMembers(InformationTypeManageActivity instance) {
    // A null target is rejected before the provider is asked for a presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mInformationPresenter = mInformationPresenterProvider.get();
  }

  /**
   * The static form has no null check and calls get on the provider on each use.
   */
  public static void injectMInformationPresenter(InformationTypeManageActivity instance,
      Provider<InformationPresenter> mInformationPresenterProvider) {
    instance.mInformationPresenter = mInformationPresenterProvider.get();
  }
}
