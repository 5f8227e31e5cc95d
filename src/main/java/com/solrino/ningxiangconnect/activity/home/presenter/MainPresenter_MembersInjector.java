/*
 * Fills MainPresenter's three injected fields from their providers, calling get() once per field
 * on each injection. injectMembers sets all three and throws a NullPointerException for a null
 * presenter. Each static inject method sets one field without that check. The fields are written
 * directly, which works because they are package-private and this class shares their package.
 */
package com.solrino.ningxiangconnect.activity.home.presenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<MainModel> mainModelProvider;

  private final Provider<HomeModel> mHomeModelProvider;

  private final Provider<MainFragmentView> mMainFragmentViewProvider;

  /**
   * Keeps the providers as given; create is a static shortcut for this constructor.
   */
  public MainPresenter_MembersInjector(
      Provider<MainModel> mainModelProvider,
      Provider<HomeModel> mHomeModelProvider,
      Provider<MainFragmentView> mMainFragmentViewProvider) {
    this.mainModelProvider = mainModelProvider;
    this.mHomeModelProvider = mHomeModelProvider;
    this.mMainFragmentViewProvider = mMainFragmentViewProvider;
  }

  public static MembersInjector<MainPresenter> create(
      Provider<MainModel> mainModelProvider,
      Provider<HomeModel> mHomeModelProvider,
      Provider<MainFragmentView> mMainFragmentViewProvider) {
    return new MainPresenter_MembersInjector(
        mainModelProvider, mHomeModelProvider, mMainFragmentViewProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are assigned in declaration order, each from its own provider.
    instance.mainModel = mainModelProvider.get();
    instance.mHomeModel = mHomeModelProvider.get();
    instance.mMainFragmentView = mMainFragmentViewProvider.get();
  }

  public static void injectMainModel(MainPresenter instance, Provider<MainModel> mainModelProvider) {
    instance.mainModel = mainModelProvider.get();
  }

  public static void injectMHomeModel(
      MainPresenter instance, Provider<HomeModel> mHomeModelProvider) {
    instance.mHomeModel = mHomeModelProvider.get();
  }

  public static void injectMMainFragmentView(
      MainPresenter instance, Provider<MainFragmentView> mMainFragmentViewProvider) {
    instance.mMainFragmentView = mMainFragmentViewProvider.get();
  }
}
