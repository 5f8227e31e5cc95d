/*
 * Supplies LifePresenter instances to Dagger. get builds a new presenter with the empty
 * constructor, then runs the members injector to set its model and view fields, so each call
 * returns a separate, fully injected presenter.
 */
package com.solrino.ningxiangconnect.activity.life.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class LifePresenter_Factory implements Factory<LifePresenter> {
  private final MembersInjector<LifePresenter> lifePresenterMembersInjector;

  public LifePresenter_Factory(MembersInjector<LifePresenter> lifePresenterMembersInjector) {
    this.lifePresenterMembersInjector = lifePresenterMembersInjector;
  }

  @Override
  public LifePresenter get() {
    return MembersInjectors.injectMembers(lifePresenterMembersInjector, new LifePresenter());
  }

  public static Factory<LifePresenter> create(
      MembersInjector<LifePresenter> lifePresenterMembersInjector) {
    return new LifePresenter_Factory(lifePresenterMembersInjector);
  }
}
