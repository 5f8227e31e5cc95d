/*
 * Fills the presenter field of a ShortVideoDetialActivity from a stored Provider. injectMembers
 * does it for a whole instance, and injectPresenter sets just that field. create builds the
 * injector, and the provider is asked again on every injection.
 */
package com.evnedor.android.library.video.ui.shortvideo.detial;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShortVideoDetailActivityInjectorFactory implements MembersInjector<ShortVideoDetialActivity> {
  private final Provider<ShortVideoDetailPresenter> presenterProvider;

  public ShortVideoDetailActivityInjectorFactory(Provider<ShortVideoDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ShortVideoDetialActivity> create(Provider<ShortVideoDetailPresenter> presenterProvider) {
    return new ShortVideoDetailActivityInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(ShortVideoDetialActivity instance) {
    // A null instance fails here with a message, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(ShortVideoDetialActivity instance, Provider<ShortVideoDetailPresenter> presenterProvider) {
    // This path has no null check; a null instance fails on the field write.
    instance.presenter = presenterProvider.get();
  }
}
