/*
 * Places a HotVideoCommentPresenter into a HotVideoCommentFragment's presenter field using the
 * Provider captured at construction, either through injectMembers or through the static
 * injectPresenter.
 */
package com.evnedor.android.library.video.ui.video.list.details.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HotVideoCommentFragmentInjectorFactory implements MembersInjector<HotVideoCommentFragment> {
  private final Provider<HotVideoCommentPresenter> presenterProvider;

  public HotVideoCommentFragmentInjectorFactory(Provider<HotVideoCommentPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HotVideoCommentFragment> create(Provider<HotVideoCommentPresenter> presenterProvider) {
    return new HotVideoCommentFragmentInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(HotVideoCommentFragment instance) {
    // Checking for null first keeps the provider from being queried for a missing fragment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Running this again replaces the field.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment, without the null check.
   */
  public static void injectPresenter(HotVideoCommentFragment instance, Provider<HotVideoCommentPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
