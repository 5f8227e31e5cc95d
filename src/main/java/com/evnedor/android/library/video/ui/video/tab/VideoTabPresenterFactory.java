/*
 * Dagger factory for VideoTabPresenter: each get() call builds a fresh presenter, then runs the
 * stored members injector on it before returning it.
 */
package com.evnedor.android.library.video.ui.video.tab;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class VideoTabPresenterFactory implements Factory<VideoTabPresenter> {
  private final MembersInjector<VideoTabPresenter> membersInjector;

  public VideoTabPresenterFactory(MembersInjector<VideoTabPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public VideoTabPresenter get() {
    // The order matters: construct first, then inject, so callers never receive a presenter whose
    // videoTabSource or executor is unset.
    return MembersInjectors.injectMembers(membersInjector, new VideoTabPresenter());
  }

  /**
   * Static entry point that wraps the given injector with no further checks.
   */
  public static Factory<VideoTabPresenter> create(MembersInjector<VideoTabPresenter> membersInjector) {
    return new VideoTabPresenterFactory(membersInjector);
  }
}
