/*
 * Sets a VideoInfoFragment's presenter from the Provider stored at construction, through the
 * null-checked injectMembers or the static injectPresenter.
 */
package com.evnedor.android.library.video.ui.video.list.details.info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoInfoFragmentInjectorFactory implements MembersInjector<VideoInfoFragment> {
  private final Provider<VideoInfoPresenter> presenterProvider;

  public VideoInfoFragmentInjectorFactory(Provider<VideoInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoInfoFragment> create(Provider<VideoInfoPresenter> presenterProvider) {
    return new VideoInfoFragmentInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(VideoInfoFragment instance) {
    // Fails before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Injecting twice asks the provider twice and keeps the later result.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Static path with no null check.
   */
  public static void injectPresenter(VideoInfoFragment instance, Provider<VideoInfoPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
