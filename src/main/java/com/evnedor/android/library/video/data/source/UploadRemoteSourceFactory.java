/*
 * Builds UploadRemoteSource objects for the dependency graph, creating a new one each time get()
 * runs.
 */
package com.evnedor.android.library.video.data.source;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class UploadRemoteSourceFactory implements Factory<UploadRemoteSource> {
  private final MembersInjector<UploadRemoteSource> membersInjector;

  public UploadRemoteSourceFactory(MembersInjector<UploadRemoteSource> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public UploadRemoteSource get() {
    // Constructs the object, runs membersInjector over it and returns it; this factory keeps no
    // instance after the call.
    return MembersInjectors.injectMembers(membersInjector, new UploadRemoteSource());
  }

  public static Factory<UploadRemoteSource> create(MembersInjector<UploadRemoteSource> membersInjector) {
    return new UploadRemoteSourceFactory(membersInjector);
  }
}
