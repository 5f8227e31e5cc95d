/*
 * Builds WenZhengPresenterImpl instances for Dagger: each get() runs the no-argument constructor,
 * then passes the new presenter through the stored MembersInjector, so its injected members are
 * set before it is returned.
 */
package com.evnedor.android.library.wenzheng.ui;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class WenZhengPresenterImpl_Factory implements Factory<WenZhengPresenterImpl> {
  private final MembersInjector<WenZhengPresenterImpl> membersInjector;

  public WenZhengPresenterImpl_Factory(MembersInjector<WenZhengPresenterImpl> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public WenZhengPresenterImpl get() {
    // A fresh presenter is made on every call; this factory keeps no instance of its own.
    return MembersInjectors.injectMembers(membersInjector, new WenZhengPresenterImpl());
  }

  public static Factory<WenZhengPresenterImpl> create(MembersInjector<WenZhengPresenterImpl> membersInjector) {
    return new WenZhengPresenterImpl_Factory(membersInjector);
  }
}
