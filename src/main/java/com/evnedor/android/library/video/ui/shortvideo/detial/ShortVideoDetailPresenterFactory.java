/*
 * Builds a ShortVideoDetailPresenter on every get by constructing it with the no-argument
 * constructor and passing it through the given MembersInjector, so the base executor is set before
 * the presenter is returned.
 */
package com.evnedor.android.library.video.ui.shortvideo.detial;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShortVideoDetailPresenterFactory implements Factory<ShortVideoDetailPresenter> {
  private final MembersInjector<ShortVideoDetailPresenter> membersInjector;

  public ShortVideoDetailPresenterFactory(MembersInjector<ShortVideoDetailPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ShortVideoDetailPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ShortVideoDetailPresenter());
  }

  public static Factory<ShortVideoDetailPresenter> create(MembersInjector<ShortVideoDetailPresenter> membersInjector) {
    return new ShortVideoDetailPresenterFactory(membersInjector);
  }
}
