/*
 * Assigns a VideoTabPresenter from the captured Provider to a VideoTabFragment's presenter field,
 * through injectMembers with a null check or through the static injectPresenter without one.
 */
package com.evnedor.android.library.video.ui.video.tab;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoTabFragmentInjectorFactory implements MembersInjector<VideoTabFragment> {
  private final Provider<VideoTabPresenter> presenterProvider;

  public VideoTabFragmentInjectorFactory(Provider<VideoTabPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoTabFragment> create(Provider<VideoTabPresenter> presenterProvider) {
    return new VideoTabFragmentInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(VideoTabFragment instance) {
    // Throws before querying the provider when the fragment is null.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Repeated injection overwrites the field with the provider's next result.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(VideoTabFragment instance, Provider<VideoTabPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
