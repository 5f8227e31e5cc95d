/*
 * Builds a new ImageTextPresenter on every get call and runs it through the given members injector
 * before returning it. Each caller gets a presenter with imageTextSource and the executor already
 * set.
 */
package com.evnedor.android.library.video.ui.live.tab.imagetext;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageTextPresenterFactory implements Factory<ImageTextPresenter> {
  private final MembersInjector<ImageTextPresenter> membersInjector;

  public ImageTextPresenterFactory(MembersInjector<ImageTextPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ImageTextPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new ImageTextPresenter());
  }

  public static Factory<ImageTextPresenter> create(MembersInjector<ImageTextPresenter> membersInjector) {
    return new ImageTextPresenterFactory(membersInjector);
  }
}
