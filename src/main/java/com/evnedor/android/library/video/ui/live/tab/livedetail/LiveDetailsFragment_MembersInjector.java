/*
 * Fills both injected presenters of LiveDetailsFragment from their providers: the image-text
 * presenter declared on the parent through ImageTextFragmentInjectorFactory, then the presenter
 * field of this class. The static injectPresenter sets only the latter.
 */
package com.evnedor.android.library.video.ui.live.tab.livedetail;

import com.evnedor.android.library.video.ui.live.tab.imagetext.ImageTextFragmentInjectorFactory;
import com.evnedor.android.library.video.ui.live.tab.imagetext.ImageTextPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LiveDetailsFragment_MembersInjector implements MembersInjector<LiveDetailsFragment> {
  private final Provider<ImageTextPresenter> imageTextPresenterProvider;
  private final Provider<LiveDetailsPresenter> presenterProvider;

  public LiveDetailsFragment_MembersInjector(
      Provider<ImageTextPresenter> imageTextPresenterProvider,
      Provider<LiveDetailsPresenter> presenterProvider) {
    this.imageTextPresenterProvider = imageTextPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LiveDetailsFragment> create(
      Provider<ImageTextPresenter> imageTextPresenterProvider,
      Provider<LiveDetailsPresenter> presenterProvider) {
    return new LiveDetailsFragment_MembersInjector(
        imageTextPresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LiveDetailsFragment instance) {
    // A null target fails at once with a NullPointerException instead of partway through.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The parent's presenter goes in first, then this class's own presenter; each get call
    // supplies the instance that is assigned.
    ImageTextFragmentInjectorFactory.injectPresenter(instance, imageTextPresenterProvider);
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter field, leaving the parent's presenter untouched.
   */
  public static void injectPresenter(
      LiveDetailsFragment instance, Provider<LiveDetailsPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
