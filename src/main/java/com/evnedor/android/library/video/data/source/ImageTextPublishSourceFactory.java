/*
 * Supplies ImageTextPublishSource objects to the dependency graph, creating a new one for every
 * get() call.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageTextPublishSourceFactory implements Factory<ImageTextPublishSource> {
  /**
   * Applied to each new object before it leaves get(); the target class has no fields for it to
   * fill.
   */
  private final MembersInjector<ImageTextPublishSource> membersInjector;

  public ImageTextPublishSourceFactory(MembersInjector<ImageTextPublishSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ImageTextPublishSource get() {
    return MembersInjectors.injectMembers(membersInjector, new ImageTextPublishSource());
  }

  public static Factory<ImageTextPublishSource> create(MembersInjector<ImageTextPublishSource> membersInjector) {
    return new ImageTextPublishSourceFactory(membersInjector);
  }
}
