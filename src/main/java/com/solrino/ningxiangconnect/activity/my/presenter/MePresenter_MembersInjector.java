/*
 * Fills a MePresenter's meView and meModel fields from two Providers. create builds the injector,
 * and injectMembers sets both fields in one call. The static injectMeView and injectMeModel each
 * set one field from a Provider passed in with the call.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MePresenter_MembersInjector implements MembersInjector<MePresenter> {
  private final Provider<MeView> meViewProvider;

  private final Provider<MeModel> meModelProvider;

  public MePresenter_MembersInjector(
      Provider<MeView> meViewProvider, Provider<MeModel> meModelProvider) {
    this.meViewProvider = meViewProvider;
    this.meModelProvider = meModelProvider;
  }

  public static MembersInjector<MePresenter> create(
      Provider<MeView> meViewProvider, Provider<MeModel> meModelProvider) {
    return new MePresenter_MembersInjector(meViewProvider, meModelProvider);
  }

  @Override
  public void injectMembers(MePresenter instance) {
    // A null target is refused with NullPointerException before either Provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.meView = meViewProvider.get();
    instance.meModel = meModelProvider.get();
  }

  public static void injectMeView(MePresenter instance, Provider<MeView> meViewProvider) {
    instance.meView = meViewProvider.get();
  }

  public static void injectMeModel(MePresenter instance, Provider<MeModel> meModelProvider) {
    instance.meModel = meModelProvider.get();
  }
}
