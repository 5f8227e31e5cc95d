/*
 * Fills the mOrderPresenter field of ScenicTicketOrderPayResultActivity from a Provider, either
 * through the MembersInjector that create returns or through the static injectMOrderPresenter
 * helper, which does no null check.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScenicTicketOrderPayResultActivity_MembersInjector
    implements MembersInjector<ScenicTicketOrderPayResultActivity> {
  /**
   * It is queried on every injectMembers call, so whether each activity gets a new presenter
   * depends on this provider.
   */
  private final Provider<ScenicTicketOrderPresenter> mOrderPresenterProvider;

  public ScenicTicketOrderPayResultActivity_MembersInjector(
      Provider<ScenicTicketOrderPresenter> mOrderPresenterProvider) {
    this.mOrderPresenterProvider = mOrderPresenterProvider;
  }

  public static MembersInjector<ScenicTicketOrderPayResultActivity> create(
      Provider<ScenicTicketOrderPresenter> mOrderPresenterProvider) {
    return new ScenicTicketOrderPayResultActivity_MembersInjector(mOrderPresenterProvider);
  }

  @Override
  public void injectMembers(ScenicTicketOrderPayResultActivity instance) {
    // A null activity is rejected with a NullPointerException before the field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mOrderPresenter = mOrderPresenterProvider.get();
  }

  public static void injectMOrderPresenter(
      ScenicTicketOrderPayResultActivity instance,
      Provider<ScenicTicketOrderPresenter> mOrderPresenterProvider) {
    instance.mOrderPresenter = mOrderPresenterProvider.get();
  }
}
