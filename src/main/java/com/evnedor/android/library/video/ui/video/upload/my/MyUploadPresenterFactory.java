/*
 * Dagger factory for MyUploadPresenter: each get() builds a new presenter and passes it through
 * the stored members injector, so the returned object already has its executor and both sources.
 */
package com.evnedor.android.library.video.ui.video.upload.my;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MyUploadPresenterFactory implements Factory<MyUploadPresenter> {
  private final MembersInjector<MyUploadPresenter> membersInjector;

  public MyUploadPresenterFactory(MembersInjector<MyUploadPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public MyUploadPresenter get() {
    // Injecting right after construction means no caller sees unset sources.
    return MembersInjectors.injectMembers(membersInjector, new MyUploadPresenter());
  }

  public static Factory<MyUploadPresenter> create(MembersInjector<MyUploadPresenter> membersInjector) {
    return new MyUploadPresenterFactory(membersInjector);
  }
}
