/*
 * Hands out GetPoliticsInfoListCall objects, each made with the plain constructor and filled by
 * the stored members injector before get() returns it.
 */
package com.evnedor.android.library.modules.data.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class GetPoliticsInfoListCall_Factory implements Factory<GetPoliticsInfoListCall> {
  private final MembersInjector<GetPoliticsInfoListCall> membersInjector;

  public GetPoliticsInfoListCall_Factory(MembersInjector<GetPoliticsInfoListCall> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public GetPoliticsInfoListCall get() {
    return MembersInjectors.injectMembers(membersInjector, new GetPoliticsInfoListCall());
  }

  public static Factory<GetPoliticsInfoListCall> create(MembersInjector<GetPoliticsInfoListCall> membersInjector) {
    // Static alternative to the constructor; the given injector serves every later get() call.
    return new GetPoliticsInfoListCall_Factory(membersInjector);
  }
}
