/*
 * Provides PublishPoliticsModel objects: get() constructs a new one and has the stored members
 * injector populate it, then returns that same object.
 */
package com.evnedor.android.library.modules.api.model;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class PublishPoliticsModel_Factory implements Factory<PublishPoliticsModel> {
  private final MembersInjector<PublishPoliticsModel> membersInjector;

  public PublishPoliticsModel_Factory(MembersInjector<PublishPoliticsModel> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public PublishPoliticsModel get() {
    // No instance is shared between calls; each get() yields a new object.
    return MembersInjectors.injectMembers(membersInjector, new PublishPoliticsModel());
  }

  public static Factory<PublishPoliticsModel> create(MembersInjector<PublishPoliticsModel> membersInjector) {
    return new PublishPoliticsModel_Factory(membersInjector);
  }
}
