/*
 * Builds a PublishPresenter on every get by constructing it with the no-argument constructor and
 * passing it through the given MembersInjector, so its fields are filled before it is returned.
 */
package com.evnedor.android.library.video.ui.publish;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublishPresenterFactory implements Factory<PublishPresenter> {
  private final MembersInjector<PublishPresenter> membersInjector;

  public PublishPresenterFactory(MembersInjector<PublishPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PublishPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new PublishPresenter());
  }

  public static Factory<PublishPresenter> create(MembersInjector<PublishPresenter> membersInjector) {
    return new PublishPresenterFactory(membersInjector);
  }
}
