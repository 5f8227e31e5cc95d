/*
 * Supplies the payment activity's presenter field from a Dagger Provider. injectMembers rejects a
 * null activity with a NullPointerException and then assigns orderPresenter from a get() call. The
 * static injectOrderPresenter does the same assignment without the null check.
 */
package com.solrino.ningxiangconnect.activity.scenicspot;

import com.solrino.ningxiangconnect.activity.scenicspot.presenter.ScenicTicketOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScenicTicketOrderPaymentActivity_MembersInjector
    implements MembersInjector<ScenicTicketOrderPaymentActivity> {
  private final Provider<ScenicTicketOrderPresenter> orderPresenterProvider;

  public ScenicTicketOrderPaymentActivity_MembersInjector(
      Provider<ScenicTicketOrderPresenter> orderPresenterProvider) {
    this.orderPresenterProvider = orderPresenterProvider;
  }

  public static MembersInjector<ScenicTicketOrderPaymentActivity> create(
      Provider<ScenicTicketOrderPresenter> orderPresenterProvider) {
    return new ScenicTicketOrderPaymentActivity_MembersInjector(orderPresenterProvider);
  }

  @Override
  public void injectMembers(ScenicTicketOrderPaymentActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether get returns a shared or a new presenter depends on the provider's binding, not on
    // this class.
    instance.orderPresenter = orderPresenterProvider.get();
  }

  public static void injectOrderPresenter(ScenicTicketOrderPaymentActivity instance,
      Provider<ScenicTicketOrderPresenter> orderPresenterProvider) {
    instance.orderPresenter = orderPresenterProvider.get();
  }
}
