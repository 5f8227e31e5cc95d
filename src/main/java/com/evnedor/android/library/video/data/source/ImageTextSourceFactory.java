/*
 * Gives the dependency graph a new ImageTextSource, with members injected, each time get() runs.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ImageTextSourceFactory implements Factory<ImageTextSource> {
  private final MembersInjector<ImageTextSource> membersInjector;

  public ImageTextSourceFactory(MembersInjector<ImageTextSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ImageTextSource get() {
    // No instance is kept between calls, so two get() calls return two different sources.
    return MembersInjectors.injectMembers(membersInjector, new ImageTextSource());
  }

  /**
   * Gives the same result as calling the constructor.
   */
  public static Factory<ImageTextSource> create(MembersInjector<ImageTextSource> membersInjector) {
    return new ImageTextSourceFactory(membersInjector);
  }
}
