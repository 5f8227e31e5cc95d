/*
 * Sets HdDetailActivity's presenter field from a Dagger Provider. injectMembers throws
 * NullPointerException for a null activity and then takes a presenter from the provider, while the
 * static injectPresenter does the same without the null check. create only wraps the constructor.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HdDetailActivityMembersInjector implements MembersInjector<HdDetailActivity> {
  private final Provider<HdDetailPresenter> presenterProvider;

  public HdDetailActivityMembersInjector(Provider<HdDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HdDetailActivity> create(Provider<HdDetailPresenter> presenterProvider) {  
      return new HdDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(HdDetailActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(HdDetailActivity instance, Provider<HdDetailPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
