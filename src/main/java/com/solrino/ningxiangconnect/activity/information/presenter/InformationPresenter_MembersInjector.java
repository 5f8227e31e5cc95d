package com.solrino.ningxiangconnect.activity.information.presenter;

import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the two injected fields of InformationPresenter, informationModel and mMainFragmentView,
 * from their Providers. injectMembers checks for a null target and then fills both fields; each of
 * the two static helpers sets one field without that check.
 */
public final class InformationPresenter_MembersInjector
    implements MembersInjector<InformationPresenter> {
  private final Provider<InformationModel> informationModelProvider;

  private final Provider<MainFragmentView> mMainFragmentViewProvider;

  public InformationPresenter_MembersInjector(
      Provider<InformationModel> informationModelProvider,
      Provider<MainFragmentView> mMainFragmentViewProvider) {
    this.informationModelProvider = informationModelProvider;
    this.mMainFragmentViewProvider = mMainFragmentViewProvider;
  }

  public static MembersInjector<InformationPresenter> create(
      Provider<InformationModel> informationModelProvider,
      Provider<MainFragmentView> mMainFragmentViewProvider) {
    return new InformationPresenter_MembersInjector(
        informationModelProvider, mMainFragmentViewProvider);
  }

  @Override
  public void injectMembers(InformationPresenter instance) {
    // A null target fails here, with a message, before either Provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The model is set first, then the view. Each Provider's get() is called once per injection,
    // so whether presenters share these objects depends on how the Providers are scoped.
    instance.informationModel = informationModelProvider.get();
    instance.mMainFragmentView = mMainFragmentViewProvider.get();
  }

  public static void injectInformationModel(
      InformationPresenter instance, Provider<InformationModel> informationModelProvider) {
    instance.informationModel = informationModelProvider.get();
  }

  /**
   * Fills only the view field; a null instance throws when the field is assigned.
   */
  public static void injectMMainFragmentView(
      InformationPresenter instance, Provider<MainFragmentView> mMainFragmentViewProvider) {
    instance.mMainFragmentView = mMainFragmentViewProvider.get();
  }
}
