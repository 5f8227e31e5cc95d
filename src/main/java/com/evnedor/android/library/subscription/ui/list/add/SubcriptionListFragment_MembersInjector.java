/*
 * Fills a SubcriptionListFragment's presenter field from a provider captured at construction; each
 * injectMembers call asks the provider once, after a null check that throws NullPointerException.
 */
package com.evnedor.android.library.subscription.ui.list.add;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class SubcriptionListFragment_MembersInjector implements MembersInjector<SubcriptionListFragment> {
  private final Provider<SubcriptionListPresenter> presenterProvider;

  public SubcriptionListFragment_MembersInjector(Provider<SubcriptionListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubcriptionListFragment> create(Provider<SubcriptionListPresenter> presenterProvider) {
    return new SubcriptionListFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubcriptionListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Overwrites any presenter set by an earlier call on the same fragment.
    instance.presenter = presenterProvider.get();
  }
}
