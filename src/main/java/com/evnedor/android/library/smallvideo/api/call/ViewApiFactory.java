/*
 * Provides ViewApi for injection. Each get creates a new ViewApi and runs the members injector on
 * it before returning it, so no instance is shared.
 */
package com.evnedor.android.library.smallvideo.api.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ViewApiFactory implements Factory<ViewApi> {
  private final MembersInjector<ViewApi> membersInjector;

  public ViewApiFactory(MembersInjector<ViewApi> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ViewApi get() {
    return MembersInjectors.injectMembers(membersInjector, new ViewApi());
  }

  public static Factory<ViewApi> create(MembersInjector<ViewApi> membersInjector) {
    return new ViewApiFactory(membersInjector);
  }
}
