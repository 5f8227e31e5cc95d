/*
 * Supplies the activity's presenter field from a Dagger provider. injectMembers rejects a null
 * instance, then takes a value from the provider on every call. The static helper makes the same
 * assignment without the null check.
 */
package com.solrino.ningxiangconnect.activity.gov.activity;

import com.solrino.ningxiangconnect.activity.gov.presenter.GovPresenterNing;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AttachmentListActivity_MembersInjector implements MembersInjector<AttachmentListActivity > {
  private final Provider<GovPresenterNing> mPresenterNingProvider;

  public AttachmentListActivity_MembersInjector(Provider<GovPresenterNing> mPresenterNingProvider) {
    this.mPresenterNingProvider = mPresenterNingProvider;
  }

  public static MembersInjector<AttachmentListActivity > create(
      Provider<GovPresenterNing> mPresenterNingProvider) {
    return new AttachmentListActivity_MembersInjector(mPresenterNingProvider);
  }

  @Override
  public void injectMembers(AttachmentListActivity  instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigned directly, so the field must not be private in the activity.
    instance.mPresenterNing = mPresenterNingProvider.get();
  }

  public static void injectMPresenterNing(
      AttachmentListActivity  instance, Provider<GovPresenterNing> mPresenterNingProvider) {
    instance.mPresenterNing = mPresenterNingProvider.get();
  }
}
