/*
 * Supplies AboutPersonPresenter instances to the dependency graph. get constructs a new presenter
 * with the empty constructor and runs the stored members injector on it, which sets
 * aboutPersonModel and mAboutPersonView before the presenter is returned. Each call produces a
 * separate presenter.
 */
package com.solrino.ningxiangconnect.activity.my.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class AboutPersonPresenter_Factory implements Factory<AboutPersonPresenter> {
  private final MembersInjector<AboutPersonPresenter> aboutPersonPresenterMembersInjector;

  public AboutPersonPresenter_Factory(
      MembersInjector<AboutPersonPresenter> aboutPersonPresenterMembersInjector) {
    this.aboutPersonPresenterMembersInjector = aboutPersonPresenterMembersInjector;
  }

  @Override
  public AboutPersonPresenter get() {
    return MembersInjectors.injectMembers(
        aboutPersonPresenterMembersInjector, new AboutPersonPresenter());
  }

  public static Factory<AboutPersonPresenter> create(
      MembersInjector<AboutPersonPresenter> aboutPersonPresenterMembersInjector) {
    return new AboutPersonPresenter_Factory(aboutPersonPresenterMembersInjector);
  }
}
