/*
 * Fills the certification activity's mLifePresenter field from a Provider. It calls get() on each
 * injectMembers call and rejects a null activity with a NullPointerException.
 */
package com.solrino.ningxiangconnect.activity.life.activitys;

import com.solrino.ningxiangconnect.activity.life.presenter.LifePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldManAuthenAttentionActivity_MembersInjector implements MembersInjector<OldManAuthenAttentionActivity> {
  private final Provider<LifePresenter> mLifePresenterProvider;

  public OldManAuthenAttentionActivity_MembersInjector(Provider<LifePresenter> mLifePresenterProvider) {
    this.mLifePresenterProvider = mLifePresenterProvider;
  }

  public static MembersInjector<OldManAuthenAttentionActivity> create(Provider<LifePresenter> mLifePresenterProvider) {
    return new OldManAuthenAttentionActivity_MembersInjector(mLifePresenterProvider);
  }

  @Override
  public void injectMembers(OldManAuthenAttentionActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The field is public so this class can set it directly without reflection.
    instance.mLifePresenter = mLifePresenterProvider.get();
  }
}
