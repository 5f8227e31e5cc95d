/*
 * Dagger members injector that fills the activity's @Inject presenter field from a provider,
 * either for a given instance through injectMembers or through the static injectPresenter helper.
 */
package com.evnedor.android.library.smallvideo.ui.detail;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SmallVideoDetailActivityMembersInjector implements MembersInjector<SmallVideoDetailActivity> {
  private final Provider<SmallVideoDetailPresenterImpl> presenterProvider;

  public SmallVideoDetailActivityMembersInjector(
      Provider<SmallVideoDetailPresenterImpl> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SmallVideoDetailActivity> create(
      Provider<SmallVideoDetailPresenterImpl> presenterProvider) {
    return new SmallVideoDetailActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SmallVideoDetailActivity instance) {
    // A null target fails before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether instances are shared depends on how the
    // provider is scoped.
    instance.presenter = presenterProvider.get();
  }

  public static void injectPresenter(
      SmallVideoDetailActivity instance,
      Provider<SmallVideoDetailPresenterImpl> presenterProvider) {
    instance.presenter = presenterProvider.get();
  }
}
