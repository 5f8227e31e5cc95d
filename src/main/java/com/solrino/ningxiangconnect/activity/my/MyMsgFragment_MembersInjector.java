/*
 * Implements Dagger's MembersInjector for MyMsgFragment: it holds a Provider of
 * GovServicePresenter and writes a value from get() into the fragment's package-visible
 * mGovServicePresenter field.
 */
package com.solrino.ningxiangconnect.activity.my;

import com.solrino.ningxiangconnect.activity.appservice.presenter.GovServicePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMsgFragment_MembersInjector implements MembersInjector<MyMsgFragment> {
  private final Provider<GovServicePresenter> mGovServicePresenterProvider;

  public MyMsgFragment_MembersInjector(Provider<GovServicePresenter> mGovServicePresenterProvider) {
    this.mGovServicePresenterProvider = mGovServicePresenterProvider;
  }

  public static MembersInjector<MyMsgFragment> create(Provider<GovServicePresenter> mGovServicePresenterProvider) {
    return new MyMsgFragment_MembersInjector(mGovServicePresenterProvider);
  }

  @Override
  public void injectMembers(MyMsgFragment instance) {
    // A null fragment is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGovServicePresenter = mGovServicePresenterProvider.get();
  }

  /**
   * Static form that sets the same field from a given provider, with no null check on the
   * instance.
   */
  public static void injectMGovServicePresenter(MyMsgFragment instance, Provider<GovServicePresenter> mGovServicePresenterProvider) {
    instance.mGovServicePresenter = mGovServicePresenterProvider.get();
  }
}
