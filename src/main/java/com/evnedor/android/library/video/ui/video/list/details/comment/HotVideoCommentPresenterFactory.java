/*
 * Makes ready HotVideoCommentPresenter objects: each get() creates a presenter, runs the stored
 * members injector on it and returns that same object.
 */
package com.evnedor.android.library.video.ui.video.list.details.comment;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class HotVideoCommentPresenterFactory implements Factory<HotVideoCommentPresenter> {
  private final MembersInjector<HotVideoCommentPresenter> membersInjector;

  public HotVideoCommentPresenterFactory(MembersInjector<HotVideoCommentPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public HotVideoCommentPresenter get() {
    // Any exception from the injector propagates, so no half-filled presenter escapes this method.
    return MembersInjectors.injectMembers(membersInjector, new HotVideoCommentPresenter());
  }

  public static Factory<HotVideoCommentPresenter> create(MembersInjector<HotVideoCommentPresenter> membersInjector) {
    return new HotVideoCommentPresenterFactory(membersInjector);
  }
}
