/*
 * Fills the orderPresenter field of ScenicTicketOrderConfirmActivity from a Provider, either
 * through the MembersInjector that create returns or through the static injectOrderPresenter
 * helper, which does no null check.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScenicTicketOrderConfirmActivity_MembersInjector
    implements MembersInjector<ScenicTicketOrderConfirmActivity> {
  /**
   * get() is called on every injection, so whether each activity gets a new presenter depends on
   * this provider.
   */
  private final Provider<ScenicTicketOrderPresenter> orderPresenterProvider;

  public ScenicTicketOrderConfirmActivity_MembersInjector(
      Provider<ScenicTicketOrderPresenter> orderPresenterProvider) {
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<ScenicTicketOrderConfirmActivity> create(
      Provider<ScenicTicketOrderPresenter> orderPresenterProvider) {
    return new ScenicTicketOrderConfirmActivity_MembersInjector(orderPresenterProvider);
  }

  @Override
  public void injectMembers(ScenicTicketOrderConfirmActivity instance) {
    // A null activity fails here with a clear message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.orderPresenter = orderPresenterProvider.get();
  }

  public static void injectOrderPresenter(
      ScenicTicketOrderConfirmActivity instance,
      Provider<ScenicTicketOrderPresenter> orderPresenterProvider) {
    instance.orderPresenter = orderPresenterProvider.get();
  }
}
