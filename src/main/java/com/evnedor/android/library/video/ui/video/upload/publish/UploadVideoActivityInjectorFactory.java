/*
 * Dagger members injector for UploadVideoActivity: it sets the presenter field from a provider.
 * injectMembers guards against a null activity, and the static helper performs the same assignment
 * without the guard.
 */
package com.evnedor.android.library.video.ui.video.upload.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UploadVideoActivityInjectorFactory implements MembersInjector<UploadVideoActivity> {
  private final Provider<UploadPublishPresenter> presenterProvider;

  public UploadVideoActivityInjectorFactory(Provider<UploadPublishPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UploadVideoActivity> create(Provider<UploadPublishPresenter> presenterProvider) {
    return new UploadVideoActivityInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(UploadVideoActivity instance) {
    // A null activity throws here, before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so sharing follows the component's scope.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Assigns the presenter directly and skips the null check.
   */
  public static void injectPresenter(UploadVideoActivity instance, Provider<UploadPublishPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
