/*
 * Builds ShortVideoListPresenter objects: each get() constructs a fresh presenter, then runs the
 * stored members injector on it, so callers receive it with its fields already set.
 */
package com.evnedor.android.library.video.ui.shortvideo.list;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShortVideoListPresenterFactory implements Factory<ShortVideoListPresenter> {
  private final MembersInjector<ShortVideoListPresenter> membersInjector;

  public ShortVideoListPresenterFactory(MembersInjector<ShortVideoListPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ShortVideoListPresenter get() {
    // Construction comes before injection, and MembersInjectors.injectMembers returns that same
    // instance once it has been injected.
    return MembersInjectors.injectMembers(membersInjector, new ShortVideoListPresenter());
  }

  public static Factory<ShortVideoListPresenter> create(MembersInjector<ShortVideoListPresenter> membersInjector) {
    return new ShortVideoListPresenterFactory(membersInjector);
  }
}
