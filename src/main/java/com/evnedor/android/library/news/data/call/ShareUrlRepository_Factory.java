/*
 * Dagger factory for ShareUrlRepository. get() builds a new repository with the no-argument
 * constructor and then lets the stored members injector fill it, so every request through this
 * factory receives its own freshly injected instance.
 */
package com.evnedor.android.library.news.data.call;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class ShareUrlRepository_Factory implements Factory<ShareUrlRepository> {
  private final MembersInjector<ShareUrlRepository> membersInjector;

  public ShareUrlRepository_Factory(MembersInjector<ShareUrlRepository> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public ShareUrlRepository get() {
    return MembersInjectors.injectMembers(membersInjector, new ShareUrlRepository());
  }

  public static Factory<ShareUrlRepository> create(MembersInjector<ShareUrlRepository> membersInjector) {
    return new ShareUrlRepository_Factory(membersInjector);
  }
}
