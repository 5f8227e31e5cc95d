/*
 * Fills the presenter field of a LiveImageTextFragment with one ImageTextPresenter from the stored
 * provider. It can do this through the MembersInjector that create returns, or through the static
 * injectPresenter, which skips the null check.
 */
package com.evnedor.android.library.video.ui.live.tab.imagetext;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImageTextFragmentInjectorFactory implements MembersInjector<LiveImageTextFragment> {
  private final Provider<ImageTextPresenter> presenterProvider;

  public ImageTextFragmentInjectorFactory(Provider<ImageTextPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveImageTextFragment> create(Provider<ImageTextPresenter> presenterProvider) {
    return new ImageTextFragmentInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(LiveImageTextFragment instance) {
    // A null fragment is refused with a clear message before the provider's get is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(LiveImageTextFragment instance, Provider<ImageTextPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
