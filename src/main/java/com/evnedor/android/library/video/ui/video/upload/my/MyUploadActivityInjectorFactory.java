/*
 * Dagger members injector for MyUploadVideoListActivity: it sets the activity's presenter field
 * from a provider. injectMembers checks for null first, and the static helper sets the same field
 * without a check.
 */
package com.evnedor.android.library.video.ui.video.upload.my;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyUploadActivityInjectorFactory implements MembersInjector<MyUploadVideoListActivity> {
  private final Provider<MyUploadPresenter> presenterProvider;

  public MyUploadActivityInjectorFactory(Provider<MyUploadPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyUploadVideoListActivity> create(Provider<MyUploadPresenter> presenterProvider) {
    return new MyUploadActivityInjectorFactory(presenterProvider);
  }

  @Override
  public void injectMembers(MyUploadVideoListActivity instance) {
    // Rejects a null activity before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so the component's scope decides whether activities
    // share a presenter.
    instance.presenter = presenterProvider.get();
  }

  /**
   * Same assignment as injectMembers, with no null guard.
   */
  public static void injectPresenter(MyUploadVideoListActivity instance, Provider<MyUploadPresenter> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
