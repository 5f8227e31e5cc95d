/*
 * Fills the presenter field of a PublishImageTextLiveActivty from a stored Provider. injectMembers
 * does it for a whole instance, injectPresenter sets only that field, and create builds the
 * injector.
 */
package com.evnedor.android.library.video.ui.publish;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublishActivityInjectorFactory implements MembersInjector<PublishImageTextLiveActivty> {
  private final Provider<PublishPresenter> presenterProvider;

  public PublishActivityInjectorFactory(Provider<PublishPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PublishImageTextLiveActivty> create(Provider<PublishPresenter> presenterProvider) {
    return new PublishActivityInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(PublishImageTextLiveActivty instance) {
    // A null instance fails here with a message, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(PublishImageTextLiveActivty instance, Provider<PublishPresenter> presenterProvider) {
    // This path has no null check; a null instance fails on the field write.
    instance.presenter = presenterProvider.get();
  }
}
