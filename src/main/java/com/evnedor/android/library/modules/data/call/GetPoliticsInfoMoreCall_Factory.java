/*
 * Creates GetPoliticsInfoMoreCall objects: every get() builds a new one through the no-argument
 * constructor and runs the stored members injector on it before returning it.
 */
package com.evnedor.android.library.modules.data.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPoliticsInfoMoreCall_Factory implements Factory<GetPoliticsInfoMoreCall> {
  private final MembersInjector<GetPoliticsInfoMoreCall> membersInjector;

  public GetPoliticsInfoMoreCall_Factory(MembersInjector<GetPoliticsInfoMoreCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public GetPoliticsInfoMoreCall get() {
    // Instances are never cached by this factory.
    return MembersInjectors.injectMembers(membersInjector, new GetPoliticsInfoMoreCall());
  }

  public static Factory<GetPoliticsInfoMoreCall> create(MembersInjector<GetPoliticsInfoMoreCall> membersInjector) {
    return new GetPoliticsInfoMoreCall_Factory(membersInjector);
  }
}
