/*
 * Supplies SignUpSuccessPresenter instances: each get builds a new presenter with its no-argument
 * constructor and then runs the members injector over it to fill its service fields.
 */
package com.evnedor.android.library.subscription.ui.detial.hudong.signup;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class SignUpSuccessPresenter_Factory implements Factory<SignUpSuccessPresenter> {
private final MembersInjector<SignUpSuccessPresenter> membersInjector;

public SignUpSuccessPresenter_Factory(MembersInjector<SignUpSuccessPresenter> membersInjector) {
  this.membersInjector = membersInjector;
}

@Override
public SignUpSuccessPresenter get() {
  // Fields are filled only after construction, so the constructor itself cannot use any of the
  // services.
  return MembersInjectors.injectMembers(membersInjector, new SignUpSuccessPresenter());
}

public static Factory<SignUpSuccessPresenter> create(MembersInjector<SignUpSuccessPresenter> membersInjector) {
  return new SignUpSuccessPresenter_Factory(membersInjector);
}
}
