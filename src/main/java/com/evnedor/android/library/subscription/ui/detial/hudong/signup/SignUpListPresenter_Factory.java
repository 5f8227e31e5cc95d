/*
 * Supplies SignUpListPresenter instances: each get builds a new presenter with its no-argument
 * constructor and then runs the members injector over it to fill its fields.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignUpListPresenter_Factory implements Factory<SignUpListPresenter> {
private final MembersInjector<SignUpListPresenter> membersInjector;

public SignUpListPresenter_Factory(MembersInjector<SignUpListPresenter> membersInjector) {
  this.membersInjector = membersInjector;
}

@Override
public SignUpListPresenter get() {
  // Fields are filled only after construction, so the constructor itself cannot use listService.
  return MembersInjectors.injectMembers(membersInjector, new SignUpListPresenter());
}

public static Factory<SignUpListPresenter> create(MembersInjector<SignUpListPresenter> membersInjector) {
  return new SignUpListPresenter_Factory(membersInjector);
}
}
