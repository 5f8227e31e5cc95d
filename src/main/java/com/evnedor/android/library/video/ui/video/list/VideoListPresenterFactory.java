/*
 * Hands out VideoListPresenter objects with their dependencies set: get() builds one with the
 * no-arg constructor and passes it through the stored members injector.
 */
package com.evnedor.android.library.video.ui.video.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoListPresenterFactory implements Factory<VideoListPresenter> {
  private final MembersInjector<VideoListPresenter> membersInjector;

  public VideoListPresenterFactory(MembersInjector<VideoListPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoListPresenter get() {
    // Injection is complete before the presenter leaves this method.
    return MembersInjectors.injectMembers(membersInjector, new VideoListPresenter());
  }

  public static Factory<VideoListPresenter> create(MembersInjector<VideoListPresenter> membersInjector) {
    return new VideoListPresenterFactory(membersInjector);
  }
}
