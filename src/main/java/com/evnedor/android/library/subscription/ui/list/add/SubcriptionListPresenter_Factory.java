/*
 * Produces SubcriptionListPresenter objects: get() builds one with the empty constructor and
 * returns it only after the stored members injector has filled its injected fields.
 */
package com.evnedor.android.library.subscription.ui.list.add;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SubcriptionListPresenter_Factory implements Factory<SubcriptionListPresenter> {
  private final MembersInjector<SubcriptionListPresenter> membersInjector;

  public SubcriptionListPresenter_Factory(MembersInjector<SubcriptionListPresenter> membersInjector) {
    this.membersInjector = membersInjector;
  }

  @Override
  public SubcriptionListPresenter get() {
    return MembersInjectors.injectMembers(membersInjector, new SubcriptionListPresenter());
  }

  public static Factory<SubcriptionListPresenter> create(MembersInjector<SubcriptionListPresenter> membersInjector) {
    return new SubcriptionListPresenter_Factory(membersInjector);
  }
}
