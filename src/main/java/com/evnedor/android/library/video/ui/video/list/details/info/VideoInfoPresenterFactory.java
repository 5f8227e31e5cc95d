/*
 * Yields VideoInfoPresenter objects that are already injected: get() constructs one and runs the
 * stored members injector before returning it.
 */
package com.evnedor.android.library.video.ui.video.list.details.info;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoInfoPresenterFactory implements Factory<VideoInfoPresenter> {
  private final MembersInjector<VideoInfoPresenter> membersInjector;

  public VideoInfoPresenterFactory(MembersInjector<VideoInfoPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoInfoPresenter get() {
    // Every call builds a new presenter; reuse across a component depends on scoping applied
    // outside this factory.
    return MembersInjectors.injectMembers(membersInjector, new VideoInfoPresenter());
  }

  public static Factory<VideoInfoPresenter> create(MembersInjector<VideoInfoPresenter> membersInjector) {
    return new VideoInfoPresenterFactory(membersInjector);
  }
}
