/*
 * Dagger member injector for TobaccoAttachmentUploadActivity that fills its presenter field from a
 * Provider. injectMembers rejects a null activity with a NullPointerException; the static
 * injectPresenter does the same assignment without that check. Each call asks the provider again,
 * so whether the same presenter comes back depends on the provider's binding.
 */
package com.solrino.ningxiangconnect.activity.tobacco;

import com.solrino.ningxiangconnect.activity.tobacco.presenter.TobaccoSellApprovalPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TobaccoAttachmentUploadActivity_MembersInjector implements MembersInjector<TobaccoAttachmentUploadActivity> {
  private final Provider<TobaccoSellApprovalPresenter> presenterProvider;

  public TobaccoAttachmentUploadActivity_MembersInjector(Provider<TobaccoSellApprovalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TobaccoAttachmentUploadActivity> create(Provider<TobaccoSellApprovalPresenter> presenterProvider) {
    return new TobaccoAttachmentUploadActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TobaccoAttachmentUploadActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is package-visible, which lets this class in the same package assign it directly.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(TobaccoAttachmentUploadActivity instance, Provider<TobaccoSellApprovalPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
