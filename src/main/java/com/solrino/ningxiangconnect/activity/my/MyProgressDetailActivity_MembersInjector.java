/*
 * Sets MyProgressDetailActivity's mGovPresenterNing field from a Dagger Provider, either through
 * an injector instance or through the static helper.
 */
package com.solrino.ningxiangconnect.activity.my;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyProgressDetailActivity_MembersInjector implements MembersInjector<MyProgressDetailActivity> {
  private final Provider<GovPresenterNing> mGovPresenterNingProvider;

  public MyProgressDetailActivity_MembersInjector(Provider<GovPresenterNing> mGovPresenterNingProvider) {  
    this.mGovPresenterNingProvider = mGovPresenterNingProvider;
  }

  public static MembersInjector<MyProgressDetailActivity> create(Provider<GovPresenterNing> mGovPresenterNingProvider) {  
      return new MyProgressDetailActivity_MembersInjector(mGovPresenterNingProvider);
  }

  @Override
  public void injectMembers(MyProgressDetailActivity instance) {  
    // A null activity fails here with a clear message instead of failing at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether instances are shared depends on the
    // provider's scope.
    instance.mGovPresenterNing = mGovPresenterNingProvider.get();
  }

  /**
   * This static form writes the same field but skips the null check.
   */
  public static void injectMGovPresenterNing(MyProgressDetailActivity instance, Provider<GovPresenterNing> mGovPresenterNingProvider) {
        instance.mGovPresenterNing = mGovPresenterNingProvider.get();
  }
}
