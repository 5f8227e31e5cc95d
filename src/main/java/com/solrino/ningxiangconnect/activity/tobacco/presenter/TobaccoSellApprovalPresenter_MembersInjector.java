/*
 * Fills the presenter's model and mMainFragmentView fields from two Providers. injectMembers first
 * checks for a null instance and then sets the model before the view. The static injectModel and
 * injectMMainFragmentView each set a single field with no null check, so a null instance fails on
 * the field access instead. Every call asks its provider anew, so whether presenters share a model
 * or view depends on how the providers are scoped.
 */
package com.solrino.ningxiangconnect.activity.tobacco.presenter;

import com.solrino.ningxiangconnect.activity.home.presenter.MainFragmentView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TobaccoSellApprovalPresenter_MembersInjector
    implements MembersInjector<TobaccoSellApprovalPresenter> {
  private final Provider<TobaccoSellApprovalModel> modelProvider;

  private final Provider<MainFragmentView> mMainFragmentViewProvider;

  public TobaccoSellApprovalPresenter_MembersInjector(
      Provider<TobaccoSellApprovalModel> modelProvider,
      Provider<MainFragmentView> mMainFragmentViewProvider) {
    this.modelProvider = modelProvider;
    this.mMainFragmentViewProvider = mMainFragmentViewProvider;
  }

  public static MembersInjector<TobaccoSellApprovalPresenter> create(
      Provider<TobaccoSellApprovalModel> modelProvider,
      Provider<MainFragmentView> mMainFragmentViewProvider) {
    return new TobaccoSellApprovalPresenter_MembersInjector(
        modelProvider, mMainFragmentViewProvider);
  }

  @Override
  public void injectMembers(TobaccoSellApprovalPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.model = modelProvider.get();
    // Without this assignment, onSuccess and onFailed throw NullPointerException on the first
    // result, since both call the view unconditionally.
    instance.mMainFragmentView = mMainFragmentViewProvider.get();
  }

  public static void injectModel(
      TobaccoSellApprovalPresenter instance, Provider<TobaccoSellApprovalModel> modelProvider) {
    instance.model = modelProvider.get();
  }

  public static void injectMMainFragmentView(
      TobaccoSellApprovalPresenter instance, Provider<MainFragmentView> mMainFragmentViewProvider) {
    instance.mMainFragmentView = mMainFragmentViewProvider.get();
  }
}
