/*
 * Gives a VideoListFragment its presenter by calling get() on the Provider captured at
 * construction, through either the checked injectMembers or the unchecked static injectPresenter.
 */
package com.evnedor.android.library.video.ui.video.list;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VideoListFragmentInjectorFactory implements MembersInjector<VideoListFragment> {
  private final Provider<VideoListPresenter> presenterProvider;

  public VideoListFragmentInjectorFactory(Provider<VideoListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VideoListFragment> create(Provider<VideoListPresenter> presenterProvider) {
    return new VideoListFragmentInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(VideoListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Only the presenter is set; the parentHidden flag keeps its current value.
    instance.presenter = presenterProvider.get();
  }

  /**
   * A null fragment throws at the field write here.
   */
  public static void injectPresenter(VideoListFragment instance, Provider<VideoListPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
