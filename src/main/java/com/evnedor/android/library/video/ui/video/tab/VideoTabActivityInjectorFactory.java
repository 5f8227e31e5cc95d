/*
 * Puts a VideoTabPresenter into a VideoTabActivity's presenter field using the Provider stored at
 * construction, via the checked injectMembers or the static injectPresenter.
 */
package com.evnedor.android.library.video.ui.video.tab;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoTabActivityInjectorFactory implements MembersInjector<VideoTabActivity> {
  private final Provider<VideoTabPresenter> presenterProvider;

  public VideoTabActivityInjectorFactory(Provider<VideoTabPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoTabActivity> create(Provider<VideoTabPresenter> presenterProvider) {
    return new VideoTabActivityInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(VideoTabActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // VideoTabFragment takes the same presenter type, so if the provider is scoped, both can end
    // up holding one instance.
    instance.presenter = presenterProvider.get();
  }

  /**
   * No null check on this path.
   */
  public static void injectPresenter(VideoTabActivity instance, Provider<VideoTabPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
