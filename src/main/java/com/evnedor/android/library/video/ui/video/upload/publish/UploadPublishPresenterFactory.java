/*
 * Dagger factory for UploadPublishPresenter: every get() returns a new presenter that has already
 * been passed through the stored members injector, so its executor and VideoTabSource are set.
 */
package com.evnedor.android.library.video.ui.video.upload.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UploadPublishPresenterFactory implements Factory<UploadPublishPresenter> {
  private final MembersInjector<UploadPublishPresenter> membersInjector;

  public UploadPublishPresenterFactory(MembersInjector<UploadPublishPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public UploadPublishPresenter get() {
    // Constructs first and then injects; returning before injection would leave videoTabSource
    // null.
    return MembersInjectors.injectMembers(membersInjector, new UploadPublishPresenter());
  }

  /**
   * Static wrapper around the constructor, kept for the component's use.
   */
  public static Factory<UploadPublishPresenter> create(MembersInjector<UploadPublishPresenter> membersInjector) {
    return new UploadPublishPresenterFactory(membersInjector);
  }
}
